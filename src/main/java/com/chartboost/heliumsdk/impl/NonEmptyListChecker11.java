package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListChecker11 implements ListValidator {
    public static final NonEmptyListChecker11 INSTANCE = new NonEmptyListChecker11();

    @Override
    public final boolean isValid(List list) {
        Preconditions.checkParameter(list, "");
        return list.size() >= 1;
    }
}
