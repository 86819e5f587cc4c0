package com.chartboost.heliumsdk.impl;

import java.util.List;

/**
 * Returns true if the size of the list is at least 1.
 */
public final class ListSizeValidator implements ListValidator {
    public static final ListSizeValidator INSTANCE = new ListSizeValidator();
    @Override
    public final boolean isValid(List list) {
        ErrorMessages.ErrorMessageKey MESSAGE_KEY = ErrorMessages.MESSAGE_KEY;
        Preconditions.checkNotNullParameter(list, "");
        if (list.size() < 1) {
            return false;
        }
        return true;
    }
}
