/*
 * Accepts a list only when it holds at least one element, through one shared instance.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator55 implements ListValidator {
    public static final NonEmptyListValidator55 INSTANCE;

    static {
        INSTANCE = new NonEmptyListValidator55();
    }

    @Override
    public final boolean isValid(List list) {
        // A null list throws NullPointerException here.
        return list.size() >= 1;
    }
}
