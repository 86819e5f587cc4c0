/*
 * Holds two separate Companion objects, each a ValidationResult subtype, under Companion and
 * DEFAULT, plus a shared StateHolder, all made at class initialization.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class LongRules {
    public static final LongRules.Companion Companion = new LongRules.Companion();
    public static final LongRules.Companion DEFAULT = new LongRules.Companion();
    public static final StateHolder STATE = new StateHolder();

    public static final class Companion extends ValidationResult {
    }
}
