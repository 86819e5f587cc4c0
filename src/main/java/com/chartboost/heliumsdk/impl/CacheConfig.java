/*
 * Keeps one defaults object and three validation results as constants. The three results are
 * separate instances, so comparing them by reference tells them apart.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class CacheConfig {
    public static final ConfigDefaults DEFAULTS = new ConfigDefaults();
    public static final ValidationResult VALIDATION = new ValidationResult();
    public static final ValidationResult VALIDATION_RESULT = new ValidationResult();
    public static final ValidationResult defaultResult = new ValidationResult();
}
