/*
 * A stateless singleton validator that passes a list only when it has at least one element, so an
 * empty list fails.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator41 implements ListValidator {
    public static final NonEmptyListValidator41 INSTANCE = new NonEmptyListValidator41();

    @Override
    public final boolean isValid(List list) {
        QI1QQQ800.i1IIOQQi81Q(list, "");
        return list.size() >= 1;
    }
}
