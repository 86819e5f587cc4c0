package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator49 implements ListValidator {
    public static final NonEmptyListValidator49 instance = new NonEmptyListValidator49();

    @Override
    public final boolean isValid(List list) {
        ValidationResult validationResult = Constants.DEFAULT_RESULT;
        Intrinsics.i1IIOQQi81Q(list, "");
        return list.size() >= 1;
    }
}
