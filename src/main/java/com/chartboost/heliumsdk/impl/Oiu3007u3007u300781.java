/*
 * Validator that accepts a list only when it holds at least one element, after an argument check
 * on it.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

public final class Oiu3007u3007u300781 implements ListValidator {
    public static final Oiu3007u3007u300781 〇0iQ0〇I0QQ0 = new Oiu3007u3007u300781();

    @Override
    public final boolean isValid(List list) {
        QI1QQQ800.i1IIOQQi81Q(list, "");
        // A one-element list passes, while an empty list fails.
        return list.size() >= 1;
    }
}
