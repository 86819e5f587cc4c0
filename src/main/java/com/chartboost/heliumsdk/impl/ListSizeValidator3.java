package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class ListSizeValidator3 implements ListValidator {
    public static final ListSizeValidator3 INSTANCE = new ListSizeValidator3();

    @Override
    public final boolean isValid(List list) {
        RangeConstants2.Range range = RangeConstants2.DEFAULT_RANGE;
        Preconditions.checkNotNullParameter(list, "it");
        return list.size() >= 1;
    }
}
