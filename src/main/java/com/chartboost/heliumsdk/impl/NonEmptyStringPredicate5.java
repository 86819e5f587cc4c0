package com.chartboost.heliumsdk.impl;

/**
 * When this class is used in config for a type {@code String}, it can be used to ensure that the
 * string passed as an argument is of length >= 1.
 */
public final class NonEmptyStringPredicate5 implements Predicate {

	public static final NonEmptyStringPredicate5 INSTANCE = new NonEmptyStringPredicate5();
	@Override
	public final boolean test(Object arg) {
		String string = (String) arg;
		Preconditions.checkNotNull(string, "");
		return string.length() >= 1;
	}
}
