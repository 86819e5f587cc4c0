/*
 * Two static helpers: one joins two strings, one draws a random int.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Random;

/** Outlined helpers the code calls. */
public final class ProbeUtils {
    private ProbeUtils() {}

    public static String combine(String first, String second) {
        return first + second;
    }

    public static int derive(int bound) {
        // Gives 0 up to bound - 1, e.g. 0 to 9 for 10; a bound of 0 or less throws
        // IllegalArgumentException.
        return new Random().nextInt(bound);
    }
}
