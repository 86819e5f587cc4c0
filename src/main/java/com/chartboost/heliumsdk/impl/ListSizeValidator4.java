/*
 * Checks the list is non-null, then accepts it only when it holds at least one element; an empty
 * list gives false.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class ListSizeValidator4 implements ListValidator {
    public static final ListSizeValidator4 INSTANCE = new ListSizeValidator4();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNull(list, "");
        return list.size() >= 1;
    }
}
