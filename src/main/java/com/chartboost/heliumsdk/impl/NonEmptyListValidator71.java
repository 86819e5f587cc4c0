/*
 * ListValidator that null-checks the list and accepts it only when its size is at least 1, the
 * same test as ListSizeValidator7.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator71 implements ListValidator {
    public static final NonEmptyListValidator71 INSTANCE = new NonEmptyListValidator71();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNull(list, "");
        return list.size() >= 1;
    }
}
