/*
 * Wraps one Kotlin Pair of Integers for a placement's page range, which I0i10 returns unchanged.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Pair;

/** A placement's page range: its first page and the pages it spans (I0i10). */
public final class PlacementPageRange {
    private final Pair<Integer, Integer> range;

    public PlacementPageRange(Pair<Integer, Integer> range) {
        this.range = range;
    }

    public Pair<Integer, Integer> I0i10() {
        return range;
    }
}
