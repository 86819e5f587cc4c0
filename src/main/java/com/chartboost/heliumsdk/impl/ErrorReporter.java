/*
 * Both overloads act at once on the calling thread and return nothing to the caller.
 */
package com.chartboost.heliumsdk.impl;

import android.util.Log;

/**
 * Where errors that no caller can take go. A throwable goes to the current thread's uncaught
 * exception handler, as an error with nowhere else to go does; a failure code is logged under
 * its type.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        // getUncaughtExceptionHandler falls back to the thread's group, so null comes only from a
        // terminated thread; in that case the stack trace is printed. A real handler may end the
        // process, as Android's default handler does.
        if (handler != null) {
            handler.uncaughtException(thread, error);
        } else {
            error.printStackTrace();
        }
    }

    public static void report(String type, String code) {
        Log.e(type, code);
    }
}
