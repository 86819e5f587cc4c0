/*
 * Two static ValidationResult instances, each created once at class initialization and shared by
 * all readers.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class ConfigHolder3 {
    public static final ValidationResult listValidationResult = new ValidationResult();
    public static final ValidationResult validationResult = new ValidationResult();
}
