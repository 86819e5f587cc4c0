package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator72 implements ListValidator {
    public static final NonEmptyListValidator72 INSTANCE = new NonEmptyListValidator72();

    @Override
    public final boolean isValid(List list) {
        // Reads the shared default; the value itself is not used.
        ValidationResult defaultResult = Comparisons.DEFAULT;
        Preconditions.checkNotNull(list, "");
        return (list.size() >= 1);
    }
}
