/*
 * Accepts a list only when it holds two or more elements, so empty and one-element lists fail.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class MinTwoItemsValidator implements ListValidator {
    public static final MinTwoItemsValidator INSTANCE = new MinTwoItemsValidator();
    
    @Override
    public final boolean isValid(List list) {
        QI1QQQ800.i1IIOQQi81Q(list, "");
        return list.size() >= 2;
    }
}
