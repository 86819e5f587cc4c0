/*
 * Turns a NumberRange into a kotlin IntRange and draws from it with the given Random.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

/** kotlin.random's Random.nextInt(range) as the code calls it. */
public final class RangeRandom {
    private RangeRandom() {
    }

    public static int nextInt(NumberRange range, Random random) {
        // Both ends are included, so 1 to 6 yields 1..6; an empty range with first above last
        // throws IllegalArgumentException.
        return RandomKt.nextInt(random, new IntRange(range.getFirst(), range.getLast()));
    }
}
