/*
 * Exposes one Entry, made once when RateSettings is initialized and shared by every check.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class RateSettings {
    public static final RateSettings.Entry DEFAULT_ENTRY = new RateSettings.Entry();

    public static final class Entry {
    }
}
