/*
 * Static wrapper over android.util.Log.d, and the private constructor keeps it from being
 * instantiated.
 */
package com.chartboost.heliumsdk.impl;

import android.util.Log;

/** Writes a debug line under a tag. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
