/*
 * Accepts a list only when it holds at least one element, the same test AtLeastOneItemValidator
 * makes, with its own shared instance.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class NonEmptyListValidator27 implements ListValidator {
    public static final NonEmptyListValidator27 INSTANCE = new NonEmptyListValidator27();
    
    @Override
    public final boolean isValid(List list) {
        QI1QQQ800.i1IIOQQi81Q(list, "");
        return list.size() >= 1;
    }
}
