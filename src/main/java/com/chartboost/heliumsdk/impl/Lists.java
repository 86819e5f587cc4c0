/*
 * Four names for the same call: each returns Kotlin's read-only one-element list. COMPANION is a
 * shared ListsCompanion created when the class loads.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** One-element lists under the names the callers use; each hands on to Kotlin's listOf. */
public final class Lists {
    public static final ListsCompanion COMPANION = new ListsCompanion();

    private Lists() {
    }

    public static <T> List<T> of(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> singleton(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }
}
