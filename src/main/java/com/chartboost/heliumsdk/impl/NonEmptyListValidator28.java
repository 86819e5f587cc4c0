/*
 * Stateless list check, shared through INSTANCE, that passes a list only when it holds at least
 * one element.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator28 implements ListValidator {
    public static final NonEmptyListValidator28 INSTANCE = new NonEmptyListValidator28();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkNotNull(list, "it");
        return list.size() >= 1;
    }
}
