/*
 * Keeps Kotlin's default Random in one static field; the class has no instances.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.random.Random;

/** Holds the default random source that the task card draws from. */
public final class MinimumPriorityComparator {
    public static final Random random = Random.Default;

    private MinimumPriorityComparator() {
    }
}
