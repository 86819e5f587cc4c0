package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringPredicate6 implements LongPredicate {
    public static final NonEmptyStringPredicate6 INSTANCE = new NonEmptyStringPredicate6();

    @Override
    public final boolean test(Object o) {
        String str = (String) o;
        Constants.Kind kind = Constants.DEFAULT_KIND;
        Preconditions.checkNotNull(str, "");
        return str.length() >= 1;
    }
}
