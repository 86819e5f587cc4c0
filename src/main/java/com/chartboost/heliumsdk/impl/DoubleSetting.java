/*
 * Only holds a single shared Companion instance, made when the class is initialised.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class DoubleSetting {
    public static final DoubleSetting.Companion Companion = new DoubleSetting.Companion();

    public static final class Companion {
    }
}
