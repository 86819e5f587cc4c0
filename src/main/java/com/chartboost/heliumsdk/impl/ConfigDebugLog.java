/*
 * A singleton that passes each message unchanged to Android's debug log under the caller's tag.
 */
package com.chartboost.heliumsdk.impl;

import android.util.Log;

/** Debug log of the config repository. */
public final class ConfigDebugLog {
    public static final ConfigDebugLog INSTANCE = new ConfigDebugLog();

    private ConfigDebugLog() {
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }
}
