/*
 * Singleton that returns the shared ListConstants.EMPTY list after a null check on its argument,
 * which it does not otherwise use.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class EmptyListProvider {

	private EmptyListProvider() {}
  public static final EmptyListProvider INSTANCE = new EmptyListProvider();

	public final List<String> getEmptyList(String unitSize) {
		Preconditions.checkNotNull(unitSize, StringDecoder2.decode(new byte[]{}, 195));
    return ListConstants.EMPTY;
  }
}
