package com.google.android.gms.internal.auth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.d;
import com.google.android.gms.common.api.g;
import com.google.android.gms.common.api.internal.f_2;
import com.google.android.gms.common.api.internal.p_2;
import com.google.android.gms.common.internal.h;

final class zzv extends a_2 {
    public zzv() {
    }

    @Override
    public final g buildClient(Context context, Looper looper, h settings, Object obj, f_2 callbacks, p_2 listener) {
        d options = (d) obj;
        return new zzi(context, looper, settings, callbacks, listener);
    }
}
