/*
 * Shared singleton that accepts a list only when it holds at least one element; a null list fails
 * in size().
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator31 implements ListValidator {

    public static final NonEmptyListValidator31 INSTANCE = new NonEmptyListValidator31();

    @Override
    public final boolean isValid(List list) {
        return (list.size() >= 1);
    }
}
