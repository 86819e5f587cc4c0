/*
 * MIN_ITEMS is one shared TypedKey instance, typed for Long values.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class Keys {
    public static final TypedKey<Long> MIN_ITEMS = new TypedKey<>();
}
