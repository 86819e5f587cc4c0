/*
 * Its only member is a static Companion, created when the class initializes.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class SettingsEntry {
    public static final SettingsEntry.Companion Companion = new SettingsEntry.Companion();

    public static final class Companion {
    }
}
