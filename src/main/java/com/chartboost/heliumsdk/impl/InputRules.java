/*
 * The static Companion is created once, when the class is first initialized; it has no members.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class InputRules {
    public static final InputRules.Companion Companion = new InputRules.Companion();

    public static final class Companion {
    }
}
