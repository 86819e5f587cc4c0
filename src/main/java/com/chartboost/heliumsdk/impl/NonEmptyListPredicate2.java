/*
 * Singleton list validator that passes a list through Preconditions.checkNotNull and accepts it
 * only if it is not empty.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListPredicate2 implements ListValidator {

    public static final NonEmptyListPredicate2 INSTANCE = new NonEmptyListPredicate2();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNull(list, "");
        // A size of 0 gives false; any size of 1 or more gives true.
        return list.size() >= 1;
    }
}
