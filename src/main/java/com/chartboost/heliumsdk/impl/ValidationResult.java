/*
 * Generic class whose static fields are made when it first initializes. The type argument plays no
 * part in them, since statics are shared across all parameterizations.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public class ValidationResult<T> {
    /**
     * The name does not match the type: this holds a Companion object, not a rule.
     */
    public static final ValidationResult.Companion DEFAULT_RULE = new ValidationResult.Companion();
    public static final ValidationResult.Message RESULT = new ValidationResult.Message();

    public static final class Companion {
    }

    public static final class Message {
    }
}
