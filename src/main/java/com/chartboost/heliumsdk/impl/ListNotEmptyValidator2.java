/*
 * Shared list check that accepts any list with one or more elements and rejects an empty list.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class ListNotEmptyValidator2 implements ListValidator {
    public static final ListNotEmptyValidator2 INSTANCE = new ListNotEmptyValidator2();

    @Override
    public final boolean isValid(List list) {
        Checks.checkNotNullParameter(list, "");
        return list.size() >= 1;
    }
}
