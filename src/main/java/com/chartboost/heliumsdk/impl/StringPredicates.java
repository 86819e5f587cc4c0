/*
 * A holder with one static Companion built at class load. The Companion has no members, so it
 * carries no state.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class StringPredicates {
    /**
     * Final, so every access returns the same Companion instance.
     */
    public static final StringPredicates.Companion Companion = new StringPredicates.Companion();

    public static final class Companion {
    }
}
