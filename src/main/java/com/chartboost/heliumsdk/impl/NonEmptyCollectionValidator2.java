/*
 * Accepts a list only when it holds at least one element; a null list fails the NullChecks
 * parameter check rather than returning false.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyCollectionValidator2 implements ConstraintListValidator {
    public static final NonEmptyCollectionValidator2 instance = new NonEmptyCollectionValidator2();

    @Override
    public final boolean isValid(List list) {
        NullChecks.checkNotNullParameter(list, "");
        return list.size() >= 1;
    }
}
