/*
 * Singleton ListValidator that returns true only for a list holding at least one element, after
 * passing it to Preconditions.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator46
implements ListValidator {
    public static final NonEmptyListValidator46 INSTANCE = new NonEmptyListValidator46();

    @Override // com.chartboost.heliumsdk.impl.ListValidator
    public final boolean isValid(List list) {
        Preconditions.checkNotNull(list, "");
        return list.size() >= 1;
    }
}
