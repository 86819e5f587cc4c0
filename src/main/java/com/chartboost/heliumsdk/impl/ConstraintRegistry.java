/*
 * Static constants created together on the class's first use: one config holder and three default
 * results.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class ConstraintRegistry {
    public static final ConfigHolder CONFIG = new ConfigHolder();
    /**
     * These are three distinct instances, so identity comparisons between them are false.
     */
    public static final ValidationResult DEFAULT = new ValidationResult();
    public static final ValidationResult DEFAULT_RESULT = new ValidationResult();
    public static final ValidationResult defaultResult = new ValidationResult();
}
