package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class NumberConfig {
    public static final NumberConfig.Bounds DEFAULT = new NumberConfig.Bounds();
    public static final NumberConfig.Bounds unitBounds = new NumberConfig.Bounds();

    public static final class Bounds {
    }
}
