package com.chartboost.heliumsdk.impl;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NonEmptyListValidator49 implements ListValidator {
    public static final NonEmptyListValidator49 instance = new NonEmptyListValidator49();

    @Override
    public final boolean isValid(List list) {
        Intrinsics.checkNotNullParameter(list, "");
        return list.size() >= 1;
    }
}
