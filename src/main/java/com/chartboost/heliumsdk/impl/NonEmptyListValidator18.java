package com.chartboost.heliumsdk.impl;

import java.util.List;

/**
 * Tests whether a list contains at least one item
 */
public final class NonEmptyListValidator18 implements ListValidator {

	public static final NonEmptyListValidator18 instance = new NonEmptyListValidator18();

	@Override
	public final boolean isValid(List list) {
		Preconditions.checkNotNull(list, "");
		return list.size() >= 1;
	}
}
