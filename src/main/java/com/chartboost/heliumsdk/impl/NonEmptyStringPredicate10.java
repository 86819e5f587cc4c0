/*
 * Singleton predicate that accepts only Strings of length one or more; "" returns false, and a
 * non-String argument throws ClassCastException.
 */
package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringPredicate10 implements ValuePredicate {

    public static final NonEmptyStringPredicate10 INSTANCE = new NonEmptyStringPredicate10();

    @Override
    public final boolean test(Object obj) {
        String param = (String) obj;
        NullChecks.checkNotNull(param, "");
        return param.length() >= 1;
    }
}
