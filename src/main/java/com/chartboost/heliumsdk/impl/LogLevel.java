/*
 * One level, DEBUG, whose methods write at debug priority.
 */
package com.chartboost.heliumsdk.impl;

import android.util.Log;

/** A log level the ad code writes at: each writes a tagged line to the system log. */
public enum LogLevel {
    DEBUG;

    public void log(String tag, String message) {
        // String.valueOf turns a null message into the text "null".
        Log.d(tag, String.valueOf(message));
    }

    public void logTagged(String tag, String message) {
        log(tag, message);
    }
}
