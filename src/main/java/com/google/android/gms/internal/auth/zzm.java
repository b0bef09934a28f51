package com.google.android.gms.internal.auth;

import P0.c_2;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface zzm extends IInterface {
    void zzb(Status status, c_2 result);
}
