/*
 * Static helpers only; not instantiable.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Random;

/** Outlined helpers the code calls. */
public final class Outlines {
    private Outlines() {}

    /**
     * Returns a value from 0 to bound-1, drawn from a new Random each call; nextInt throws unless
     * bound is positive.
     */
    public static int computeInt(int bound) {
        return new Random().nextInt(bound);
    }
}
