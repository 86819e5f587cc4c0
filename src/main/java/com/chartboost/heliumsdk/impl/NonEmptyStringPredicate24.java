package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringPredicate24 implements Predicate {
    public static final NonEmptyStringPredicate24 INSTANCE = new NonEmptyStringPredicate24();

    @Override
    public final boolean test(Object obj) {
        String str = (String) obj;
        Preconditions.checkParameter(str, "");
        return str.length() >= 1;
    }
}
