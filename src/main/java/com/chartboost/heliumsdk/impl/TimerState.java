/*
 * Holds only a Companion instance, created once when the class initializes; neither class declares
 * members of its own.
 */
package com.chartboost.heliumsdk.impl;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class TimerState {
    public static final TimerState.Companion COMPANION = new TimerState.Companion();

    public static final class Companion {
    }
}
