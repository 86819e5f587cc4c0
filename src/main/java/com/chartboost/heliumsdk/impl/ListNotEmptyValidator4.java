package com.chartboost.heliumsdk.impl;

import java.util.List;

/**
 * Validator which ensures that the element list is not empty.
 */
public final class ListNotEmptyValidator4 implements ListValidator {
    public static final ListNotEmptyValidator4 INSTANCE = new ListNotEmptyValidator4();

    @Override
    public final boolean isValid(List list) {
        // A null list throws here rather than returning false; an empty list fails.
        Preconditions.checkNotNullParameter(list, "it");
        return list.size() >= 1;
    }
}
