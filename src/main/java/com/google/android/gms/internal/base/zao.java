/*
 * Registers a broadcast receiver, passing a flags argument only when zan.zaa() holds.
 */
package com.google.android.gms.internal.base;

import androidx.core.content.ContextCompat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class zao extends ContextCompat {
    @ResultIgnorabilityUnspecified
    @Deprecated
    public static Intent zaa(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (zan.zaa()) {
            // The inner check repeats the outer one, so this branch always passes flag value 2.
            return context.registerReceiver(broadcastReceiver, intentFilter, zan.zaa() ? 2 : 0);
        }
        // Otherwise the overload without flags is used.
        return context.registerReceiver(broadcastReceiver, intentFilter);
    }
}
