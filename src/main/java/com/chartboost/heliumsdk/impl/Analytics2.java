/*
 * With no error, String.valueOf turns a null message into "null"; with an error, the message and
 * the error are joined by a space.
 */
package com.chartboost.heliumsdk.impl;

import android.util.Log;

/** Writes an analytics line to the log at the given android.util.Log priority, with its error if any. */
public final class Analytics2 {
    private Analytics2() {
    }

    public static void log(String message, SdkError error, int priority) {
        Log.println(priority, "Analytics2", error == null ? String.valueOf(message) : message + " " + error);
    }
}
