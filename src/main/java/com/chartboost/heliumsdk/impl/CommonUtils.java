/*
 * Gives a random int in [0, bound) from a new Random on each call; a bound below one throws.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Random;

/** Outlined helpers the code calls. */
public final class CommonUtils {
    private CommonUtils() {}

    public static int deriveValue(int bound) {
        return new Random().nextInt(bound);
    }
}
