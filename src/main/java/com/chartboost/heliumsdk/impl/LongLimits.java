/*
 * Holds one shared, empty Companion, made when the class first initializes.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class LongLimits {
    public static final LongLimits.Companion COMPANION = new LongLimits.Companion();

    public static final class Companion {
    }
}
