/*
 * Holds only an empty Companion, created once when the class loads and carrying no state at all.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class ListValidationConfig {
    public static final ListValidationConfig.Companion Companion = new ListValidationConfig.Companion();

    public static final class Companion {
    }
}
