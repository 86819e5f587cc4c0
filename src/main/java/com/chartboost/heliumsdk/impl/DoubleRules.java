/*
 * Only holds a single shared Rule instance, made when the class is initialised.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class DoubleRules {
    public static final DoubleRules.Rule DEFAULT = new DoubleRules.Rule();

    public static final class Rule {
    }
}
