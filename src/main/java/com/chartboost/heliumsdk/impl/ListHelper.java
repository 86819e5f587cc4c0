/*
 * Returns Kotlin's read-only one-element list holding the given element.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** One-element lists; hands on to Kotlin's listOf. */
public final class ListHelper {

    private ListHelper() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
