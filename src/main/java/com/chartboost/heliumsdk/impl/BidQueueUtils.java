/*
 * Static list helpers for the queues: most hand straight on to Kotlin's CollectionsKt, and the
 * rest copy lists or drop null entries. None of them change the collection they are given.
 */
package com.chartboost.heliumsdk.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** The Kotlin collection functions the code calls on its queues and lists, handing on to Kotlin's own. */
public final class BidQueueUtils {
    private BidQueueUtils() {}

    /** The entries still pending, as a list. */
    public static <T> List<T> filterPending(Collection<? extends T> items) {
        List<T> pending = new ArrayList<>();
        for (T item : items) {
            // Null entries are dropped, and the others keep their order.
            if (item != null) pending.add(item);
        }
        return pending;
    }

    public static <T> List<T> pendingFor(Collection<? extends T> items) {
        // Gives the same result as filterPending.
        return filterPending(items);
    }

    public static <T> List<T> copyOf(Collection<? extends T> items) {
        // Kotlin's toList gives a new list, so later changes to items do not show in it.
        return CollectionsKt.toList(items);
    }

    /** The ads of a placement ready to be run: its list without empty entries. */
    public static <T> List<T> prepare(List<? extends T> items) {
        List<T> ready = new ArrayList<>();
        for (T item : items) {
            if (item != null) {
                ready.add(item);
            }
        }
        return ready;
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        // Kotlin's toSet drops duplicates and keeps the order in which items are first seen.
        return CollectionsKt.toSet(items);
    }

    /** The list's first item; throws when it is empty. */
    public static <T> T takeHead(List<? extends T> items) {
        if (items.isEmpty()) {
            // Unlike firstOrNull, this throws on an empty list instead of giving null.
            throw new java.util.NoSuchElementException();
        }
        return items.get(0);
    }

    public static <T> T firstOrNull(List<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> T peekFirst(List<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** Kotlin's joinToString with its default-argument mask (bits 1..32 for separator .. transform). */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
            int mask) {
        // Each mask bit that is set swaps in Kotlin's default: bit 1 gives the separator ", ",
        // bits 2 and 4 give an empty prefix and postfix, bit 8 gives limit -1 (no limit), bit 16
        // gives "..." and bit 32 gives no transform. For example, mask 63 ignores every argument
        // given, and mask 0 uses them all.
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    /** The creatives of a slot as its request's bid entries (a list of their own). */
    public static <T> List<T> toRequestList(List<? extends T> items) {
        // The result is a new ArrayList, so adding to it leaves items unchanged.
        return new ArrayList<>(items);
    }
}
