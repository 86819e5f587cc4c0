/*
 * Same test as NonEmptyListChecker4: a non-null list passes only when it holds one or more
 * entries.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator36 implements ListValidator {

    public static final NonEmptyListValidator36 instance = new NonEmptyListValidator36();

    @Override
    public final boolean isValid(List events) {
        NullChecks.checkNotNullParameter(events, "");
        return events.size() >= 1;
    }
}
