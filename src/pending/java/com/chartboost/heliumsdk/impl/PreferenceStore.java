package com.chartboost.heliumsdk.impl;

import android.content.SharedPreferences;

/** Typed reads and writes on a named shared-preferences file; INSTANCE is the app's own (PreferencesStore). */
public final class PreferenceStore {
    public static final PreferenceStore INSTANCE = new PreferenceStore(null);

    private final String name;

    public PreferenceStore(String name) {
        this.name = name;
    }

    private SharedPreferences preferences() {
        if (name == null) {
            return PreferencesStore.INSTANCE.getPreferences();
        }
        return AppState2.application.getSharedPreferences(name, 0);
    }

    public int getInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }
}
