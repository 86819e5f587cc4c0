/*
 * A shared singleton check that accepts a list only when it holds at least one element, after
 * passing it to Preconditions.checkNotNullParameter.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class ListSizeValidator3 implements ListValidator {
    public static final ListSizeValidator3 INSTANCE = new ListSizeValidator3();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNullParameter(list, "it");
        return list.size() >= 1;
    }
}
