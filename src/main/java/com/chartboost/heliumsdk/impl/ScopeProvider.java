/*
 * Fills in default arguments the way Kotlin's default parameters do: a bit mask says which
 * parameters to replace before the scope is queried.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

/** A scope's lookups with their defaults. */
public interface ScopeProvider {
    /** The defaults of a scope's lookups. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** getContributedDescriptors with the defaults the mask names (1: all kinds, 2: all names). */
        public static Collection<VisitableNode> getContributedDescriptors(ClassCacheEntry scope, FilterMode kindFilter,
                Function1<Name, Boolean> nameFilter, int mask, Object marker) {
            // With mask 3 both passed filters are replaced, with mask 0 both are used as given,
            // and marker is never read.
            if ((mask & 1) != 0) {
                kindFilter = FilterMode.ALL;
            }
            if ((mask & 2) != 0) {
                nameFilter = name -> Boolean.TRUE;
            }
            return scope.getContributedDescriptors(kindFilter, nameFilter);
        }
    }
}
