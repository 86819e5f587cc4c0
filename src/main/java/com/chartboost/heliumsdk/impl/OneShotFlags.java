/*
 * Persists named boolean flags through PrefsHolder and reports whether a call was the first one to
 * set a given name.
 */
package com.chartboost.heliumsdk.impl;

/** Flags that are set once for good (kept in the app's preferences). */
public final class OneShotFlags {
    public static final OneShotFlags INSTANCE = new OneShotFlags();

    private OneShotFlags() {
    }

    /** Sets the flag; true only the first time. */
    public synchronized boolean markOnce(String name) {
        // The method is synchronized, so two callers in this process can't both read false and
        // both return true for the same name.
        PrefsHolder prefs = PrefsHolder.getPrefs();
        if (prefs.getBoolean(name, false)) {
            return false;
        }
        prefs.put(name, true);
        return true;
    }
}
