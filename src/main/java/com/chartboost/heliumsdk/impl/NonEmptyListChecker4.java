/*
 * Stateless check used through its shared instance; isValid null-checks the list, then requires
 * size() to be at least one.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

/**
 * 如果列表至少包含一个条目，则验证通过。
 */
public final class NonEmptyListChecker4 implements ListValidator {

    public static final NonEmptyListChecker4 instance = new NonEmptyListChecker4();

    @Override
    public final boolean isValid(List events) {
        NullChecks.checkNotNullParameter(events, "");
        return events.size() >= 1;
    }
}
