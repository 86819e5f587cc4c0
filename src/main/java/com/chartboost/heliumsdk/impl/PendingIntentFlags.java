/*
 * Adds FLAG_IMMUTABLE to PendingIntent flags on Android 6.0 (API 23) and later, and leaves them
 * unchanged below it.
 */
package com.chartboost.heliumsdk.impl;

import android.app.PendingIntent;
import android.os.Build;

/** PendingIntent flags as each Android version accepts them: immutable from API 23 on (required from 31). */
public final class PendingIntentFlags {
    private PendingIntentFlags() {
    }

    public static int withCompatFlags(int flags) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? flags | PendingIntent.FLAG_IMMUTABLE : flags;
    }
}
