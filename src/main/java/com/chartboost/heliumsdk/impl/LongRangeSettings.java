/*
 * Holds one shared, empty Companion object, made once when the class first initializes.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class LongRangeSettings {
    public static final LongRangeSettings.Companion Companion = new LongRangeSettings.Companion();

    public static final class Companion {
    }
}
