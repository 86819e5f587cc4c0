/*
 * Two separate ValidationResult instances, each created once when the class loads, so they are
 * never the same object.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class ListErrorMessages {
    public static final ValidationResult EMPTY_LIST = new ValidationResult();
    public static final ValidationResult VALIDATION_RESULT = new ValidationResult();
}
