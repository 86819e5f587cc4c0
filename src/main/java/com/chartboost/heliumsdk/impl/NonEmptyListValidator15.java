/*
 * Singleton ListValidator that accepts a list only when it has at least one element.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator15 implements ListValidator {

    public static final NonEmptyListValidator15 INSTANCE = new NonEmptyListValidator15();


    @Override
    public final boolean isValid(List list) {
        ArgumentChecks.checkNotNull(list, "");
        // A one-element list passes and an empty list fails.
        return list.size() >= 1;
    }
}
