/*
 * An abstract scope of a class's declarations, answering lookups of one classifier by name and of
 * all declarations by kind and name filter. ScopeGlobal is the shared scope that answers every
 * lookup with nothing.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Collection;
import java.util.Collections;

import kotlin.jvm.functions.Function1;

/** A scope of declarations a class resolver caches by class, as a type system describes it. */
public abstract class ClassCacheEntry {
    /** The classifier of that name in this scope; null if none. */
    public abstract ClassifierUsability getContributedClassifier(Name name, LookupPhase phase);

    /** The declarations of the kinds asked for whose names pass the filter. */
    public abstract Collection<VisitableNode> getContributedDescriptors(FilterMode kindFilter, Function1<Name, Boolean> nameFilter);

    /** The scope that holds nothing of its own; filtering drops it. */
    public static final class ScopeGlobal extends ClassCacheEntry {
        /**
         * The single shared instance; the private constructor means no other exists.
         */
        public static final ScopeGlobal INSTANCE = new ScopeGlobal();

        private ScopeGlobal() {
        }

        @Override
        public ClassifierUsability getContributedClassifier(Name name, LookupPhase phase) {
            // Null whatever the name or phase.
            return null;
        }

        @Override
        public Collection<VisitableNode> getContributedDescriptors(FilterMode kindFilter, Function1<Name, Boolean> nameFilter) {
            // An immutable empty list; neither filter is ever called.
            return Collections.emptyList();
        }
    }
}
