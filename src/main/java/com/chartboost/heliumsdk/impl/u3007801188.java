/*
 * The Qi0I1u3007i11 is created once when the class loads, and every reader of Oi01I0iO gets that
 * same object.
 */
package com.chartboost.heliumsdk.impl;

/** Holds the shared companion that I881i88's check reads; reading it initializes the holder. */
public final class u3007801188 {
    public static final Qi0I1u3007i11 Oi01I0iO = new Qi0I1u3007i11();

    public static final class Qi0I1u3007i11 {
    }
}
