/*
 * Singleton that owns one Backend, which writes lines to the Android log and hands out new tagged
 * loggers.
 */
package com.chartboost.heliumsdk.impl;

import android.util.Log;

/** Where TaggedLogger's lines go: the backend writes them to the Android log and makes sub-loggers. */
public final class LogRegistry {
    public static final LogRegistry INSTANCE = new LogRegistry();

    private final Backend backend = new Backend();

    private LogRegistry() {
    }

    public Backend getBackend() {
        return backend;
    }

    public static final class Backend {
        /** Writes one line at the given android.util.Log priority, with the throwable's trace if any. */
        public void log(int priority, String tag, String message, Throwable throwable) {
            // With a throwable, "load failed" becomes "load failed", a newline, then the stack
            // trace, all in one println call at the given priority.
            Log.println(priority, tag, throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable));
        }

        /**
         * A new TaggedLogger on each call; equal tags do not share one.
         */
        public TaggedLogger getLogger(String tag) {
            TaggedLogger logger = new TaggedLogger();
            logger.setTag(tag);
            return logger;
        }
    }
}
