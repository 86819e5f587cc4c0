/*
 * Singleton ListValidator that passes the list to Preconditions.checkNotNull, then accepts it only
 * when it holds at least one element.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListChecker7 implements ListValidator {
    public static final NonEmptyListChecker7 INSTANCE = new NonEmptyListChecker7();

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
