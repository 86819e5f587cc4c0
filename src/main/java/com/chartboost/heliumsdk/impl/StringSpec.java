/*
 * Keeps one Companion instance in COMPANION, made once at class initialization; Companion holds
 * nothing.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class StringSpec {
    public static final StringSpec.Companion COMPANION = new StringSpec.Companion();

    public static final class Companion {
    }
}
