/*
 * Exposes one shared Rule instance, RULE, created on first class initialization; Rule itself
 * declares no members.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class LongValidationRules {
    public static final LongValidationRules.Rule RULE = new LongValidationRules.Rule();

    public static final class Rule {
    }
}
