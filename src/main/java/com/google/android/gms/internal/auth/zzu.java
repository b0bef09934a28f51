package com.google.android.gms.internal.auth;

import P0.b_2;

import com.google.android.gms.common.api.internal.s_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzu implements s_2 {
    public final zzab zza;
    public final b_2 zzb;

    public zzu(zzab client, b_2 request) {
        this.zza = client;
        this.zzb = request;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        zzab client = this.zza;
        b_2 request = this.zzb;
        zzi authClient = (zzi) obj;
        zzz callback = new zzz(client, (TaskCompletionSource) obj2);
        ((zzp) authClient.getService()).zze(callback, request);
    }
}
