/*
 * Valid only for lists of size one or more, so an empty list yields false; a null argument is
 * rejected by NullChecks.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator22 implements ConstraintListValidator {
    public static final NonEmptyListValidator22 instance = new NonEmptyListValidator22();

    @Override
    public final boolean isValid(List list) {
        NullChecks.checkNotNullParameter(list, "");
        return list.size() >= 1;
    }
}
