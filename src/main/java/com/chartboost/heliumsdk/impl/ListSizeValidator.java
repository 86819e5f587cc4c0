package com.chartboost.heliumsdk.impl;

import java.util.List;

/**
 * A [ListValidator] that will verify that a List is not empty.
 */


public final class ListSizeValidator implements ListValidator {

    public static final ListSizeValidator INSTANCE = new ListSizeValidator();

    /**
     * Ensures a List is not empty
     *
     * @param list to check
     * @return true if list is not empty, false otherwise.
     */
    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNull(list, "");
        return list.size() >= 1;
    }

}
