/*
 * Shared singleton list rule: after the Preconditions check, an empty list gives false and a list
 * with one or more elements gives true.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListRule2
implements ListValidator {
    public static final NonEmptyListRule2 INSTANCE = new NonEmptyListRule2();

    @Override // com.chartboost.heliumsdk.impl.ListValidator
    public final boolean isValid(List list) {
        Preconditions.checkNotNull(list, "");
        return list.size() >= 1;
    }
}
