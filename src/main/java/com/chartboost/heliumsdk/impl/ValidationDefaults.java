/*
 * One ValidationResult made when this class initializes. It is distinct from the other classes'
 * ValidationResult fields.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class ValidationDefaults {
    public static final ValidationResult DEFAULT_RESULT = new ValidationResult();
}
