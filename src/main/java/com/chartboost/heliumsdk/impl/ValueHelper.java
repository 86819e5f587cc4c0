/*
 * Two static helpers: string concatenation and a random int below a bound.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Random;

/** Outlined helpers the code calls. */
public final class ValueHelper {
    private ValueHelper() {}

    public static String combine(String first, String second) {
        // Java string concatenation turns a null argument into "null".
        return first + second;
    }

    public static int compute(int bound) {
        // Returns 0 to bound - 1. Random throws IllegalArgumentException when bound is 0 or less.
        return new Random().nextInt(bound);
    }
}
