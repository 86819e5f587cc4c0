/*
 * Looks up a PrefsHolder store once, during static initialization, and reads a long from that
 * store with 0 as the default.
 */
package com.chartboost.heliumsdk.impl;

public final class PrefsLongHolder {
    public static final PrefsLongHolder NULL_INSTANCE = null;
    public static final PrefsHolder PREFS;

    static {
        PrefsHolder.Companion companion = PrefsHolder.COMPANION;
        PREFS = companion.getInstance().getStore(StringDecoder2.decode(new byte[]{}, 166));
    }

    public static final long getStoredLong() {
        return PREFS.getLong(StringDecoder2.decode(new byte[]{}, 97), 0L);
    }

    /** EventCollector's name for {@link #PREFS}. */
    public static final PrefsHolder prefs = PREFS;
}
