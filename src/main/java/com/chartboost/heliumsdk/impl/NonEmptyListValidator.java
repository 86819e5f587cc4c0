package com.chartboost.heliumsdk.impl;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Validator that accepts a list with at least one element.
 */
public final class NonEmptyListValidator implements ListValidator {

    public static final NonEmptyListValidator INSTANCE = new NonEmptyListValidator();

    @Override
    public final boolean isValid(List list) {
        ConstantsHolder2.Unused unused = ConstantsHolder2.UNUSED_FIELD;
        // Reads the shared default; the value itself is not used.
        ValidationResult defaultResult = Comparisons.DEFAULT;
        // Reads the static field, which initializes its holder class.
        final RuleRegistry.Entry entry = RuleRegistry.DEFAULT_ENTRY;
        FilterRegistry longIndicator = FilterRegistryHolder.filterRegistry;
        Preconditions.checkNotNull(list, "");
        ArgumentChecks.checkNotNull(list, "");
        Intrinsics.checkNotNullParameter(list, "");
        return list.size() >= 1;
    }
}
