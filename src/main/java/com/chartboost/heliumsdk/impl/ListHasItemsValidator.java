/*
 * Shared list check that passes when the list holds at least one element; an empty list fails.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class ListHasItemsValidator implements ListValidator {
    public static final ListHasItemsValidator INSTANCE = new ListHasItemsValidator();

    @Override
    public final boolean isValid(List list) {
        Checks.checkNotNullParameter(list, "");
        return list.size() >= 1;
    }
}
