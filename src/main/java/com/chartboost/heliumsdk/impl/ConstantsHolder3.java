/*
 * A Validator from Validator.create and one ValidationResult, both made once when the class
 * initializes.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class ConstantsHolder3 {
    public static final Validator defaultValidation = Validator.create();
    public static final ValidationResult VALIDATION_RESULT = new ValidationResult();
}
