/*
 * Stateless static helpers like HelperUtils: concat joins two strings, and lookup draws a random
 * int from 0 to bound minus 1, throwing when bound is zero or negative.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Random;

/** Outlined helpers the code calls. */
public final class HelperValues {
    private HelperValues() {}

    public static String concat(String first, String second) {
        return first + second;
    }

    public static int lookup(int bound) {
        return new Random().nextInt(bound);
    }
}
