/*
 * Singleton check that null-checks the list, then accepts it when it holds at least one element;
 * an empty list fails.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class ListNotEmptyValidator7 implements ListValidator {

    public static final ListNotEmptyValidator7 INSTANCE = new ListNotEmptyValidator7();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNullParameter(list, "");
        return list.size() >= 1;
    }
}
