/*
 * Three names for Kotlin's collectionSizeOrDefault: a Collection reports its size, and any other
 * iterable gets defaultSize, so callers can presize a list without iterating. A five-element list
 * gives 5; a plain iterable with default 10 gives 10.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.collections.CollectionsKt;

/** The size of an iterable when it is a collection, else the given default (a capacity hint). */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int capacityFor(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
