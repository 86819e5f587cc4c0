/*
 * A single shared Companion instance is created when the class is first initialized; Companion
 * itself holds no state.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class LongSetting {
    public static final LongSetting.Companion Companion = new LongSetting.Companion();

    public static final class Companion {
    }
}
