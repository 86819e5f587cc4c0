/*
 * Stateless singleton ListValidator; isValid returns true only for a list holding at least one
 * element.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class RequiredListValidator implements ListValidator {
    public static final RequiredListValidator INSTANCE = new RequiredListValidator();

    @Override
    public final boolean isValid(List list) {
        // The non-null check runs before isEmpty, so a null list is never dereferenced here.
        NullChecks.checkNotNull(list, "");
        return !list.isEmpty();
    }
}
