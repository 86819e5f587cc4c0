/*
 * Stateless list validator that needs at least two elements: a size of 1 fails and a size of 2
 * passes.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class TwoOrMoreItemsValidator implements ListValidator {

    public static final TwoOrMoreItemsValidator INSTANCE = new TwoOrMoreItemsValidator();

    @Override
    public final boolean isValid(List list) {
        NullChecks.checkNotNullParameter(list, "it");
        return list.size() >= 2;
    }
}
