/*
 * Each call resolves its SharedPreferences anew from AppState2.application and fileName, so one
 * class serves both the default file (INSTANCE) and named files (PrefsStore made by open). Writes
 * go through put, which picks a typed putter by the value's runtime class and falls back to Gson
 * JSON; get undoes the JSON case. All the static fields, Companion getters and accessor methods
 * hand out the same INSTANCE.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The app-wide key-value preferences: typed reads and writes on the app's shared preferences,
 * objects kept as JSON. The code reaches the one instance under several names (INSTANCE, instance,
 * Companion, accessor).
 */
public class PrefsHolder {
    public static final PrefsHolder INSTANCE = new PrefsHolder();
    public static final PrefsHolder instance = INSTANCE;
    public static final Companion Companion = new Companion();
    public static final Companion COMPANION = Companion;
    public static final PreferencesAccessor accessor = new PreferencesAccessor();

    private static final Gson GSON = new Gson();

    /** The preferences file of a named store (open); null for the app's default file. */
    private final String fileName;

    public PrefsHolder() {
        this(null);
    }

    protected PrefsHolder(String fileName) {
        this.fileName = fileName;
    }

    /**
     * For INSTANCE the file is the package name plus "_preferences"; AppState2.application must be
     * set before any read or write.
     */
    private SharedPreferences preferences() {
        return AppState2.application.getSharedPreferences(
                fileName != null ? fileName : AppState2.application.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The store of the given name, kept in its own preferences file. */
    public PrefsStore open(String name) {
        // Returns a new PrefsStore on each call; stores opened with the same name use one file, so
        // they see the same entries.
        return new PrefsStore(name);
    }

    /** The typed config source kept under a key: the preferences keep none, so it finds nothing. */
    public ConfigSource getConfigSource(String key) {
        // The key is not looked at; every key gets the same empty source.
        return ConfigSource.EmptyConfigSource.INSTANCE;
    }

    public static PrefsHolder getPrefs() {
        return INSTANCE;
    }

    /**
     * Returns this object, so on a PrefsStore it gives that store, not INSTANCE; getStore() does
     * the same.
     */
    public PrefsHolder prefs() {
        return this;
    }

    public PrefsHolder getStore() {
        return this;
    }

    /** The store of the given name (see {@link #open}). */
    public PrefsStore getStore(String name) {
        return open(name);
    }

    /** Stores a String, Integer, Long, Boolean or Float as itself; any other value as JSON. */
    public void put(String key, Object value) {
        // All branches stage on one editor and finish with a single apply(), so each call starts
        // one write.
        SharedPreferences.Editor editor = preferences().edit();
        // A null value deletes the key rather than storing anything.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, Double and arrays included, becomes a JSON string; read it back with
            // get and the matching class.
            editor.putString(key, GSON.toJson(value));
        }
        editor.apply();
    }

    public void putLong(String key, long value) {
        // The long is boxed to Long, so put takes its putLong branch.
        put(key, value);
    }

    /**
     * Unlike put, this always writes JSON, so even a String is stored with quotes: "abc" is kept
     * as "\"abc\"".
     */
    public void putObject(String key, Object value) {
        preferences().edit().putString(key, GSON.toJson(value)).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        // SharedPreferences throws ClassCastException when the key holds another type, so an entry
        // written as Long must be read with getLong, not getInt.
        return preferences().getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    /** The object stored as JSON under the key, or null. */
    public <T> T get(String key, Class<T> type) {
        String json = preferences().getString(key, null);
        // A missing key gives null; JSON that does not fit the type makes Gson throw.
        return json == null ? null : GSON.fromJson(json, type);
    }

    /**
     * Every getter returns the shared INSTANCE, never a named store; PreferencesAccessor does the
     * same.
     */
    public static final class Companion {
        public PrefsHolder getInstance() {
            return INSTANCE;
        }

        public PrefsHolder getPrefs() {
            return INSTANCE;
        }

        public PrefsHolder getStore() {
            return INSTANCE;
        }

        public PrefsHolder getPreferences() {
            return INSTANCE;
        }
    }

    public static final class PreferencesAccessor {
        public PrefsHolder prefs() {
            return INSTANCE;
        }

        public PrefsHolder getStore() {
            return INSTANCE;
        }
    }
}
