/*
 * Shared list check that passes only for lists of two or more elements; one element fails.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class ListHasPairValidator implements ListValidator {
    public static final ListHasPairValidator INSTANCE = new ListHasPairValidator();

    @Override
    public final boolean isValid(List list) {
        Checks.checkNotNullParameter(list, "");
        return list.size() >= 2;
    }
}
