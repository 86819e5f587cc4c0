/*
 * Stateless PredicateBase: every instance equals every other, all share the class object's hash,
 * and canonical() returns the shared INSTANCE.
 */
package com.chartboost.heliumsdk.impl;

public final class EmptyPredicate extends PredicateBase {
    public static final EmptyPredicate INSTANCE = new EmptyPredicate();

    @Deprecated
    public EmptyPredicate() {}

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyPredicate);
    }

    @Override
    public int hashCode() {
        return EmptyPredicate.class.hashCode();
    }

    @Override
    public PredicateBase canonical() {
        return INSTANCE;
    }
}
