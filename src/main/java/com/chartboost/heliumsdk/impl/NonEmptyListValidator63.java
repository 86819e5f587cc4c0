/*
 * Single-instance validator that accepts any list with one or more elements and rejects an empty
 * one.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator63 implements ListValidator {

    public static final NonEmptyListValidator63 INSTANCE = new NonEmptyListValidator63();

    @Override
    public final boolean isValid(List list) {
        NullChecks.checkNotNullParameter(list, "it");
        return list.size() >= 1;
    }
}
