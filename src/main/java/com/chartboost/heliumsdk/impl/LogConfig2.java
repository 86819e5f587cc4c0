/*
 * Two shared objects, a ConfigHolder and a ValidationResult, made once when the class first
 * initializes.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class LogConfig2 {
    public static final ConfigHolder CONFIG = new ConfigHolder();
    public static final ValidationResult DEFAULT = new ValidationResult();
}
