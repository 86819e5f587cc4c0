package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringPredicate29 implements Predicate {
    public static final NonEmptyStringPredicate29 INSTANCE = new NonEmptyStringPredicate29();

    @Override
    public final boolean validate(Object p0) {
        String str = (String) p0;
        Preconditions.checkNotEmpty(str, "");
        return str.length() >= 1;
    }
}
