/*
 * Holds shared constants created once when the class is loaded: one ConfigHolder, three separate
 * ValidationResult objects and one ConfigEntry. The three results are distinct instances, so
 * identity checks tell them apart.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class ModelConstants {
    public static final ConfigHolder CONFIG = new ConfigHolder();
    public static final ValidationResult DEFAULT_RESULT = new ValidationResult();
    public static final ValidationResult NON_EMPTY = new ValidationResult();
    public static final ValidationResult VALIDATION_RESULT = new ValidationResult();
    public static final ConfigEntry listEntry = new ConfigEntry();
}
