/*
 * Static singletons made once when the class initializes. NOT_EMPTY and rule are two separate Rule
 * objects, so an identity check tells them apart even though the type is the same.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class Validation {
    /**
     * The nested Companion, Defaults and Rule classes declare no members, so these objects carry
     * identity only.
     */
    public static final Validation.Companion Companion = new Validation.Companion();
    public static final Validation.Defaults DEFAULT = new Validation.Defaults();
    public static final Validation.Rule NOT_EMPTY = new Validation.Rule();
    public static final ValidationResult RESULT = new ValidationResult();
    public static final Validation.Rule rule = new Validation.Rule();

    public static final class Companion {
    }

    public static final class Defaults {
    }

    public static final class Rule {
    }
}
