/*
 * One ValidationResult created when the class loads. Every reader of RESULT gets that same
 * instance.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class StringNotEmptyRule {
    public static final ValidationResult RESULT = new ValidationResult();
}
