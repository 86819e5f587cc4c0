/*
 * Singleton Predicate that casts its argument to String, so a non-String argument throws
 * ClassCastException, and reports true only for length one or more.
 */
package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringRule
implements Predicate {
    public static final NonEmptyStringRule INSTANCE = new NonEmptyStringRule();

    @Override // com.chartboost.heliumsdk.impl.Predicate
    public final boolean isNotEmpty(Object obj) {
        String str = (String) obj;
        Preconditions.checkNotNull(str, "");
        return str.length() >= 1;
    }
}
