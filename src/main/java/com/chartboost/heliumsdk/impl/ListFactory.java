/*
 * Wraps two Kotlin collection helpers: listOf turns an array into a list, and throwIndexOverflow
 * throws Kotlin's index overflow exception.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** List helpers the callers use, handing on to Kotlin's collections. */
public final class ListFactory {

    private ListFactory() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
