/*
 * Stateless singleton ListValidator that accepts any list with at least one element. A null list
 * throws NullPointerException from size().
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListChecker9 implements ListValidator
{
    public static final NonEmptyListChecker9 INSTANCE = new NonEmptyListChecker9();

    @Override
    public final boolean isValid(final List list)
    {
        return list.size() >= 1;
    }
}
