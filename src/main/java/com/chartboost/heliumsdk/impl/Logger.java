/*
 * Static logcat helpers by tag, plus named writers, each with a delegate that shares its name.
 */
package com.chartboost.heliumsdk.impl;

import android.util.Log;

/** The app's logcat lines, by tag. */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    /**
     * log, debug and d are the same debug-level write; info and i are the same info-level write.
     */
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

    /**
     * Unlike the others, warn takes no tag and always writes under "Logger".
     */
    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static AnalyticsWriter createWriter(String name) {
        return new AnalyticsWriter(name);
    }

    /** A named log: its lines, and tagged lines through {@link #delegate}. */
    public static final class AnalyticsWriter {
        public final String name;
        public final Delegate delegate;

        public AnalyticsWriter(String name) {
            this.name = name;
            // The delegate gets the same name, so the writer and its delegate write under one
            // logcat tag.
            this.delegate = new Delegate(name);
        }

        public void log(String message) {
            Log.d(name, message);
        }
    }

    public static final class Delegate {
        private final String name;

        Delegate(String name) {
            this.name = name;
        }

        /**
         * The logcat tag is this name; the tag argument only prefixes the message, so
         * forward("Ads", ": ready", e) writes "Ads: ready" with e's stack trace.
         */
        public void forward(String tag, String message, Throwable error) {
            Log.d(name, tag + message, error);
        }
    }
}
