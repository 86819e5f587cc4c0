package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator implements ListValidator {

    public static final NonEmptyListValidator INSTANCE = new NonEmptyListValidator();

    @Override
    public final boolean isValid(List list) {
        ConstantsHolder2.Unused unused = ConstantsHolder2.UNUSED_FIELD;
        Preconditions.checkNotNull(list, "");
        return list.size() >= 1;
    }
}
