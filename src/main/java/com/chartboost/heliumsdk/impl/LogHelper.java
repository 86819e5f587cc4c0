/*
 * Appends the value to the caller's builder and writes the whole builder at info level; the
 * builder keeps the text afterwards.
 */
package com.chartboost.heliumsdk.impl;

import android.util.Log;

/** Finishes a log line (its start already in the builder, then the value) and writes it under the tag. */
public final class LogHelper {
    private LogHelper() {
    }

    public static void appendAndLog(StringBuilder builder, String value, String tag) {
        builder.append(value);
        Log.i(tag, builder.toString());
    }
}
