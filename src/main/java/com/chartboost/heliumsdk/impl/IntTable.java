/*
 * lookup draws from a new Random on each call and returns a value in [0, bound); bound must be
 * positive.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Random;

/** Outlined helpers the code calls. */
public final class IntTable {
    private IntTable() {}

    public static int lookup(int bound) {
        return new Random().nextInt(bound);
    }
}
