/*
 * Two TypedKey objects made at class initialization. They are distinct even when their type
 * arguments match, such as with TypedKeys.LONG_KEY.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class ValidationKeys {
    public static final TypedKey<Boolean> BOOLEAN_KEY = new TypedKey<>();
    public static final TypedKey<Long> defaultLongKey = new TypedKey<>();
}
