/*
 * Reads and writes boolean entries of whichever SharedPreferences it is built with.
 */
package com.chartboost.heliumsdk.impl;

import android.content.SharedPreferences;

/** A named key-value store (SharedPreferences). */
public final class PreferenceStore {
    private final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * apply() changes the in-memory values at once and writes to disk in the background, so a
     * later getBoolean already sees the new value.
     */
    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
