/*
 * Accepts a list only when it has one or more elements, after handing it to
 * Preconditions3.checkNotNull, so an empty list yields false.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class ListSizeValidator6 implements ListValidator {
    public static final ListSizeValidator6 INSTANCE = new ListSizeValidator6();

    @Override
    public final boolean isValid(List list) {
        Preconditions3.checkNotNull(list, "");
        return list.size() >= 1;
    }
}
