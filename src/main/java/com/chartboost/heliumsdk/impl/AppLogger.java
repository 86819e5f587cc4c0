/*
 * Writes one info-level logcat line whose tag is the event and whose text is the parts joined by
 * single spaces; a null event becomes the tag "null".
 */
package com.chartboost.heliumsdk.impl;

import android.text.TextUtils;
import android.util.Log;

import java.util.List;

/** Logs an event with its parts (joined by spaces) under the event's name. */
public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }

    public void log(String event, List<String> parts) {
        Log.i(String.valueOf(event), TextUtils.join(" ", parts));
    }
}
