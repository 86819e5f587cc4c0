package com.chartboost.heliumsdk.impl;

/** A scope of declarations a class resolver caches by class, as a type system describes it. */
public abstract class ClassCacheEntry {

    /** The scope that holds nothing of its own; filtering drops it. */
    public static final class ScopeGlobal extends ClassCacheEntry {
        public static final ScopeGlobal INSTANCE = new ScopeGlobal();

        private ScopeGlobal() {
        }
    }
}
