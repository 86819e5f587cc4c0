package com.chartboost.heliumsdk.impl;

/**
 * Tests whether a long value is non-negative
 */
public final class NonNegativeLongPredicate9 implements Predicate {

	public static final NonNegativeLongPredicate9 instance = new NonNegativeLongPredicate9();

	@Override
	public final boolean test(Object value) {
		long longValue = (Long) value;
		return longValue >= 0L;
	}
}
