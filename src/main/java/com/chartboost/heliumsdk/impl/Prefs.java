/*
 * A singleton whose long reads and writes go to the file named after the package plus
 * "_preferences", the same file PrefsHolder.INSTANCE uses.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's default shared preferences, as the cleanup worker reads and writes them. */
public final class Prefs {
    public static final Prefs instance = new Prefs();

    private Prefs() {
    }

    /**
     * Looks the file up from AppState2.application on every call, so that field must be set before
     * the first read or write.
     */
    private SharedPreferences preferences() {
        Context context = AppState2.application;
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public long getLong(String key, long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }
}
