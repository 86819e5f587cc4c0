/*
 * Accepts a list only when it holds at least one element, through a single shared instance.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator2 implements ListValidator {
    public static final NonEmptyListValidator2 INSTANCE = new NonEmptyListValidator2();

        @Override
        public final boolean isValid(List list) {
            return list.size() >= 1;
        }
        }
