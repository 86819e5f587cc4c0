/*
 * Shared Predicate instance: casts the argument to String, checks it with Preconditions, then
 * returns false for "" and true otherwise.
 */
package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringValidator10
implements Predicate {
    public static final NonEmptyStringValidator10 INSTANCE = new NonEmptyStringValidator10();

    @Override // com.chartboost.heliumsdk.impl.Predicate
    public final boolean isNotEmpty(Object obj) {
        String str = (String) obj;
        Preconditions.checkNotNull(str, "");
        return str.length() >= 1;
    }
}
