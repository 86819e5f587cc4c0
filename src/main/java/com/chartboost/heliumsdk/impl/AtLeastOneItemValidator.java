/*
 * Accepts a list only when it holds one or more elements, and shares one ready instance as a
 * ListValidator.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class AtLeastOneItemValidator implements ListValidator {
    public static final AtLeastOneItemValidator INSTANCE = new AtLeastOneItemValidator();

    @Override
    public final boolean isValid(List list) {
        QI1QQQ800.i1IIOQQi81Q(list, "");
        return list.size() >= 1;
    }
}
