/*
 * One shared Companion instance is created when the class is first initialized; Companion declares
 * no members or state.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class LongValueRules {
    public static final LongValueRules.Companion Companion = new LongValueRules.Companion();

    public static final class Companion {
    }
}
