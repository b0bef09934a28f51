/*
 * Remote call that sends an account-change-events request to the connected service and routes the
 * reply into a task.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.auth.AccountChangeEventsRequest;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzu implements RemoteCall {
    public final zzab zza;
    public final AccountChangeEventsRequest zzb;

    public zzu(zzab client, AccountChangeEventsRequest request) {
        this.zza = client;
        this.zzb = request;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        zzab client = this.zza;
        AccountChangeEventsRequest request = this.zzb;
        // The framework supplies the connected client as obj and the task source to complete as
        // obj2.
        zzi authClient = (zzi) obj;
        // The wrapped task source is completed when the service calls back with its reply.
        zzz callback = new zzz(client, (TaskCompletionSource) obj2);
        ((zzp) authClient.getService()).zze(callback, request);
    }
}
