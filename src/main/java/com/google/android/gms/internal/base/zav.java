package com.google.android.gms.internal.base;

import Y0.d;

public final class zav {
    public static final d zaa = new d("moduleinstall", 7L);
    public static final d[] zab = {zaa};
}
