package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator
implements ListValidator {
    public static final NonEmptyListValidator INSTANCE = new NonEmptyListValidator();

    @Override
    public final boolean isValid(final List list) {
        // Reads the static field, which initializes its holder class.
        final RuleRegistry.Entry entry = RuleRegistry.DEFAULT_ENTRY;
        Intrinsics.checkNotNullParameter(list, "");
        return list.size() >= 1;
    }
}
