/*
 * Holds only an empty Companion, created once when the class loads and carrying no state.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class ListSettings {
    public static final ListSettings.Companion Companion = new ListSettings.Companion();

    public static final class Companion {
    }
}
