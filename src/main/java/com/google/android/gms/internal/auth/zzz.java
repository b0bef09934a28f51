package com.google.android.gms.internal.auth;

import P0.c_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzz extends zzl {
    final TaskCompletionSource zza;

    public zzz(zzab client, TaskCompletionSource taskCompletionSource) {
        super();
        this.zza = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, c_2 result) {
        zzab.zzf(status, result, this.zza);
    }
}
