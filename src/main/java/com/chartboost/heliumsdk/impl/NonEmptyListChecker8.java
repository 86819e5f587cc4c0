/*
 * Singleton ListValidator that accepts a list only when it holds one or more elements.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListChecker8 implements ListValidator {

    public static final NonEmptyListChecker8 INSTANCE = new NonEmptyListChecker8();

    @Override
    public final boolean isValid(List param) {
        return param.size() >= 1;
    }
}
