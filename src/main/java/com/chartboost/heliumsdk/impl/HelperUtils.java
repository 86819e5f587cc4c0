/*
 * Stateless static helpers: concatTwo joins two strings, and randomIntBelow draws a new
 * pseudo-random int from 0 up to bound minus 1.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Random;

/** Outlined helpers the code calls. */
public final class HelperUtils {
    private HelperUtils() {}

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static int randomIntBelow(int bound) {
        return new Random().nextInt(bound);
    }
}
