/*
 * Static helpers over PrefsHolder.INSTANCE, so they always use the app's default preferences file
 * rather than a named store.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Static reads of the app's settings store ({@link PrefsHolder}). */
public final class Preferences {
    private Preferences() {
    }

    /** The list stored as a JSON array under the key; empty when none is stored. */
    public static List<String> getStringList(String key) {
        // A stored JSON ["a","b"] yields "a", "b"; Arrays.asList gives a fixed-size list and the
        // empty case is immutable, so callers cannot add or remove items.
        String[] values = PrefsHolder.INSTANCE.get(key, String[].class);
        return values == null ? Collections.emptyList() : Arrays.asList(values);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return PrefsHolder.INSTANCE.getBoolean(key, defaultValue);
    }
}
