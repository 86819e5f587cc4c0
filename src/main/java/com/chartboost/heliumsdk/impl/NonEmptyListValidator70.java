/*
 * Accepts a list holding at least one element; the list first goes through
 * ArgumentChecks.checkNotNull under the name it.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator70 implements ListValidator {
    public static final NonEmptyListValidator70 INSTANCE = new NonEmptyListValidator70();

    @Override
    public final boolean isValid(List list) {
        ArgumentChecks.checkNotNull(list, "it");
        return list.size() >= 1;
    }
}
