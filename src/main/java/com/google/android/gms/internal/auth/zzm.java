/*
 * Binder callback interface that receives a Status together with an AccountChangeEventsResponse.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.auth.AccountChangeEventsResponse;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface zzm extends IInterface {
    void zzb(Status status, AccountChangeEventsResponse result);
}
