/*
 * Singleton ListValidator that accepts a list with one or more elements and rejects an empty one,
 * after handing the list to Preconditions.checkNotNull.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator48 implements ListValidator {
    public static final NonEmptyListValidator48 INSTANCE = new NonEmptyListValidator48();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNull(list, "");
        boolean z = true;
        if (list.size() < 1) {
            z = false;
        }
        return z;
    }
}
