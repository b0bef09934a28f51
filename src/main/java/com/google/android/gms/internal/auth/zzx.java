/*
 * Binder status callback that completes a task from a Status alone.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzx extends IStatusCallback.Stub {
    final TaskCompletionSource zza;

    public zzx(zzab client, TaskCompletionSource taskCompletionSource) {
        super();
        this.zza = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status) {
        // A successful status sets a null result; otherwise the task fails with an ApiException,
        // and an already completed task is left unchanged.
        TaskUtil.trySetResultOrApiException(status, null, this.zza);
    }
}
