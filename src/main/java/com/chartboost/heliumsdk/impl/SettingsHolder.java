/*
 * Two static singletons, one per nested class, are created together the first time either field is
 * read.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class SettingsHolder {
    public static final SettingsHolder.RandomInitialiser defaultInitialiser = new SettingsHolder.RandomInitialiser();
    public static final SettingsHolder.SettingsEntry settingsEntry = new SettingsHolder.SettingsEntry();

    public static final class RandomInitialiser {
    }

    public static final class SettingsEntry {
    }
}
