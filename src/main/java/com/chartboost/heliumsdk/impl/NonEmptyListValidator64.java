package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator64 implements ListValidator {
    public static final NonEmptyListValidator64 INSTANCE = new NonEmptyListValidator64();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkParameter(list, "");
        return list.size() >= 1;
    }
}
