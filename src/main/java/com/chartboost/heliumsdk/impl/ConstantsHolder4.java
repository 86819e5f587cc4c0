/*
 * Two static instances of empty nested classes, created once at class initialization and shared by
 * every reader. Neither nested class holds any state.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class ConstantsHolder4 {
    public static final ConstantsHolder4.ConstantsType CONSTANTS = new ConstantsHolder4.ConstantsType();
    public static final ConstantsHolder4.Shared SHARED = new ConstantsHolder4.Shared();

    public static final class ConstantsType {
    }

    public static final class Shared {
    }
}
