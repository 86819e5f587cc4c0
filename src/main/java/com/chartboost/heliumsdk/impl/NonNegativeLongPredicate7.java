/*
 * Accepts a boxed Long of zero or more; a null argument throws on unboxing, and a non-Long
 * argument throws ClassCastException.
 */
package com.chartboost.heliumsdk.impl;

public final class NonNegativeLongPredicate7 implements Predicate {
	public static final NonNegativeLongPredicate7 INSTANCE = new NonNegativeLongPredicate7();
	@Override
	public final boolean test(Object arg) {
		long value = (Long) arg;
		return value >= 0L;
	}
}
