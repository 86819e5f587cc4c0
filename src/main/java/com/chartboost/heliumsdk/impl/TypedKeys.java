package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class TypedKeys {
    public static final TypedKey<Long> LONG_KEY = new TypedKey<>();
}
