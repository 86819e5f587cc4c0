/*
 * Holds a Companion and a default Rule; both are empty objects created once when the class loads.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class ListValidators {
    public static final ListValidators.Companion Companion = new ListValidators.Companion();
    public static final ListValidators.Rule defaultRule = new ListValidators.Rule();

    public static final class Companion {
    }

    public static final class Rule {
    }
}
