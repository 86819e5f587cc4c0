/*
 * Two distinct ValidationResult instances, made once when the class initializes, so the two are
 * never the same reference.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class CommonConstants {
    public static final ValidationResult DEFAULT_RESULT = new ValidationResult();
    public static final ValidationResult EMPTY = new ValidationResult();
}
