package com.chartboost.heliumsdk.impl;

import java.util.List;

/**
 * Returns true if the size of the list is at least 1.
 */
public final class ListNotEmptyValidator implements ListValidator {
    public static final ListNotEmptyValidator INSTANCE = new ListNotEmptyValidator();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNullParameter(list, "");
        if (list.size() < 1) {
            return false;
        }
        return true;
    }
}
