/*
 * A single empty Companion object, made when ValidationRule first initializes and shared through
 * the static field.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class ValidationRule {
    public static final ValidationRule.Companion Companion = new ValidationRule.Companion();

    public static final class Companion {
    }
}
