package com.google.android.gms.internal.base;

import Y0.d;

public final class zaf {
    public static final d zaa = new d("CLIENT_TELEMETRY", 1L);
    public static final d[] zab = {zaa};
}
