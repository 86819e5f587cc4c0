/*
 * ListValidator that null-checks the list with Preconditions.checkNotNull and accepts it only when
 * it holds at least one element.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class ListSizeValidator7 implements ListValidator {
    public static final ListSizeValidator7 INSTANCE = new ListSizeValidator7();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNull(list, "");
        return list.size() >= 1;
    }
}
