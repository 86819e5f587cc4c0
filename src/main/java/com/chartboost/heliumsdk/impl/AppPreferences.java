/*
 * A singleton that opens SharedPreferences through AppState2's application. getPrefs uses the file
 * named after the package, and Q00Q〇〇1O uses a file with any given name. Every call builds a new
 * wrapper, but the platform keeps one SharedPreferences per name, so wrappers over the same name
 * share their data.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's key-value preferences. */
public final class AppPreferences {
    public static final AppPreferences INSTANCE = new AppPreferences();
    private AppPreferences() {
    }

    public Prefs getPrefs() {
        return new Prefs(AppState2.application.getSharedPreferences(AppState2.application.getPackageName(), Context.MODE_PRIVATE));
    }

    public static final class Prefs {
        private final SharedPreferences preferences;

        Prefs(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public String getString(String key, String defaultValue) {
            return preferences.getString(key, defaultValue);
        }

        public void put(String key, String value) {
            // apply updates memory at once and disk in the background, so a later getString sees
            // the value even before it is written.
            preferences.edit().putString(key, value).apply();
        }
    }

    public AppPreferences 〇0iQ0〇I0QQ0() {
        return this;
    }

    /** The named store of the home screen's settings. */
    public PreferenceStore Q00Q〇〇1O(String name) {
        return new PreferenceStore(AppState2.application.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
