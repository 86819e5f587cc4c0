/*
 * Static helpers for scope collections: one merges two collections into an insertion-ordered set,
 * the other copies scopes into a ScopeSet while dropping null and the global scope.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ScopeUtils {

    /**
     * The result can be either argument itself or a new set. An empty second collection returns
     * the first as is, even if it is null. A null first returns the second. Example: an ArrayList
     * [a, b] joined with [b, c] gives a new LinkedHashSet [a, b, c].
     */
    public static final <T> Collection<T> union(Collection<? extends T> collection,
            Collection<? extends T> collection2) {
        Preconditions.checkNotNull(collection2, "collection");
        if (collection2.isEmpty()) {
            return (Collection<T>) collection;
        }
        if (collection == null) {
            return (Collection<T>) collection2;
        }
        // A LinkedHashSet first argument is changed in place and returned, so the caller's set
        // gains the new elements.
        if (collection instanceof LinkedHashSet) {
            ((LinkedHashSet) collection).addAll(collection2);
            return (Collection<T>) collection;
        }
        LinkedHashSet set = new LinkedHashSet(collection);
        set.addAll(collection2);
        return set;
    }

    public static final ScopeSet<ClassCacheEntry> filterScopes(Iterable<? extends ClassCacheEntry> iterable) {
        Preconditions.checkNotNull(iterable, "scopes");
        ScopeSet set = new ScopeSet();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            ClassCacheEntry scope = (ClassCacheEntry) next;
            // Null entries and the ScopeGlobal singleton are skipped. All other scopes are added
            // in iteration order.
            boolean keep = (scope == null || scope == ClassCacheEntry.ScopeGlobal.INSTANCE) ? false : true;
            if (keep) {
                set.add(next);
            }
        }
        return set;
    }
}
