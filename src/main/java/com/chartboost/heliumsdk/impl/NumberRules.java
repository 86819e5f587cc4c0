package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class NumberRules {
    public static final NumberRules.Companion Companion = new NumberRules.Companion();
    public static final Comparisons DEFAULT = new Comparisons();

    public static final class Companion {
    }
}
