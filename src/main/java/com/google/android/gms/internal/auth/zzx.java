package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.h;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzx extends h {
    final TaskCompletionSource zza;

    public zzx(zzab client, TaskCompletionSource taskCompletionSource) {
        super();
        this.zza = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status) {
        zzab.zzf(status, null, this.zza);
    }
}
