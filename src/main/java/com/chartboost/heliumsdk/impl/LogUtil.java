/*
 * Writes warning and debug lines to logcat, always under the fixed tag "LogUtil".
 */
package com.chartboost.heliumsdk.impl;

import android.util.Log;

/** Log lines of the activity lifecycle tracker. */
public final class LogUtil {
    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
