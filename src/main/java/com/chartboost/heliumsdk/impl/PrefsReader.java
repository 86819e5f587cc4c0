/*
 * Static getters over SharedPrefs.prefs(), each passing the key and default straight through.
 */
package com.chartboost.heliumsdk.impl;

/** Reads the app's default preferences; a missing string reads as "". */
public final class PrefsReader {
    private PrefsReader() {
    }

    public static int getInt(String key, int defaultValue) {
        return SharedPrefs.prefs().getInt(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return SharedPrefs.prefs().getBoolean(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return SharedPrefs.prefs().getLong(key, defaultValue);
    }

    public static String getString(String key) {
        // Asks with "" as the default and still maps a null result to "", so this getter never
        // returns null.
        String value = SharedPrefs.prefs().getString(key, "");
        return value != null ? value : "";
    }
}
