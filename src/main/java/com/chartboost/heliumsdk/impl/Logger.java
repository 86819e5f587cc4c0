package com.chartboost.heliumsdk.impl;

import android.util.Log;

/** The app's logcat lines, by tag. */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
