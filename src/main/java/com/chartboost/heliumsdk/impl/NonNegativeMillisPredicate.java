package com.chartboost.heliumsdk.impl;

public final class NonNegativeMillisPredicate implements Predicate {

    public static final NonNegativeMillisPredicate INSTANCE = new NonNegativeMillisPredicate();

    @Override
    public final boolean test(Object o) {
        long longValue = (Long) o;
        FilterRegistry2.FilterType filterType = FilterRegistry2.DEFAULT_FILTER;
        return longValue >= 0;
    }
}
