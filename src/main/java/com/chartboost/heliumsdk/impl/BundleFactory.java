/*
 * Sizes hash maps up front using Kotlin's map capacity rule.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.collections.MapsKt;

/** Sizes of the maps the code builds. */
public final class BundleFactory {
    private BundleFactory() {
    }

    /** The capacity a hash map needs to hold that many entries without growing. */
    public static int capacityFor(int expectedSize) {
        // With the usual 0.75 load factor, 12 expected entries give (12 / 0.75) + 1 = 17.
        return MapsKt.mapCapacity(expectedSize);
    }
}
