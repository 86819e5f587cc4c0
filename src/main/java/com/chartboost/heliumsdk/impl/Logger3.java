/*
 * Singleton that picks a logcat tag from the object a message is about and writes at debug, info,
 * warning or error level.
 */
package com.chartboost.heliumsdk.impl;

import android.util.Log;

/** Logs under the tag of the object (or the string) that a message is about. */
public final class Logger3 {
    /**
     * Instance, declared further down, is set after this field in textual order, so it refers to
     * this same built object and never null.
     */
    public static final Logger3 INSTANCE = new Logger3();

    private Logger3() {
    }

    /**
     * A String is itself the tag; null gives "Logger3"; any other object gives its class's simple
     * name, which is empty for an anonymous class. An ArrayList owner, for instance, logs under
     * "ArrayList".
     */
    private static String tagOf(Object owner) {
        if (owner instanceof String) {
            return (String) owner;
        }
        return owner == null ? "Logger3" : owner.getClass().getSimpleName();
    }

    public void log(Object owner, String message) {
        // String.valueOf writes a null message as "null".
        Log.d(tagOf(owner), String.valueOf(message));
    }

    public void logFor(Object owner, String message) {
        log(owner, message);
    }

    public void logInfo(Object owner, String message) {
        Log.i(tagOf(owner), String.valueOf(message));
    }

    public void logWarning(Object owner, String message) {
        Log.w(tagOf(owner), String.valueOf(message));
    }

    public void logError(Object owner, String message) {
        Log.e(tagOf(owner), String.valueOf(message));
    }

    public void logError(Object owner, String message, Throwable error) {
        Log.e(tagOf(owner), String.valueOf(message), error);
    }

    /** The Java callers' name for {@link #INSTANCE}. */
    public static final Logger3 Instance = INSTANCE;

    /** The start-up's name for a warning that a step is put off (its module did not load). */
    public void schedule(Object owner, String message) {
        logWarning(owner, message);
    }
}
