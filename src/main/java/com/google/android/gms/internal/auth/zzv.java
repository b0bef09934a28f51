/*
 * Builds the auth API client; it passes the context, looper, settings, connection callbacks and
 * failure listener directly to zzi.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api.AbstractClientBuilder;
import com.google.android.gms.common.api.Api.ApiOptions.NoOptions;
import com.google.android.gms.common.api.Api.Client;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

final class zzv extends AbstractClientBuilder {
    public zzv() {
    }

    @Override
    public final Client buildClient(Context context, Looper looper, ClientSettings settings, Object obj, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        NoOptions options = (NoOptions) obj;
        // Each call returns a fresh client instance, so builder state is never shared between
        // clients.
        return new zzi(context, looper, settings, callbacks, listener);
    }
}
