/*
 * Completes a task with the service's AccountChangeEventsResponse, or with an ApiException when
 * the status is unsuccessful.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.auth.AccountChangeEventsResponse;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzz extends zzl {
    final TaskCompletionSource zza;

    public zzz(zzab client, TaskCompletionSource taskCompletionSource) {
        super();
        this.zza = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, AccountChangeEventsResponse result) {
        // Because this is a try-set, a task that has already completed keeps its first outcome.
        TaskUtil.trySetResultOrApiException(status, result, this.zza);
    }
}
