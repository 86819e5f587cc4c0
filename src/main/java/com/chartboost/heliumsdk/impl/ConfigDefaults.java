/*
 * One static Entry instance, created when the class is first initialized and shared by every
 * reader.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class ConfigDefaults {
    public static final ConfigDefaults.Entry longEntry = new ConfigDefaults.Entry();

    public static final class Entry {
    }
}
