/*
 * Shared validator instance that accepts a list only when its size is one or more.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListCheck2 implements ListValidator {
    public static final NonEmptyListCheck2 INSTANCE = new NonEmptyListCheck2();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNull(list, "");
        return list.size() >= 1;
    }
}
