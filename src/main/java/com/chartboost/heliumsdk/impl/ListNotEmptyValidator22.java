package com.chartboost.heliumsdk.impl;

import java.util.List;

/**
 * A non empty list validator to check whether a list is non-empty or not.
 */
public final class ListNotEmptyValidator22 implements ListValidator {

    public static final ListNotEmptyValidator22 INSTANCE = new ListNotEmptyValidator22();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNullParameter(list, "");
        return list.size() >= 1;
    }
}
