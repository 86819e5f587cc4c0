/*
 * Creates one ConfigEntry when the class loads and shares it through a public static final field.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class ParserConfig {
    public static final ParserConfig.ConfigEntry configEntry = new ParserConfig.ConfigEntry();

    public static final class ConfigEntry {
    }
}
