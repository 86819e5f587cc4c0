/*
 * A stateless singleton check that casts its argument to String and passes it only when it is at
 * least one character long. A non-String argument throws ClassCastException.
 */
package com.chartboost.heliumsdk.impl;

public final class NonEmptyStringPredicate17 implements ValueCheck {
    public static final NonEmptyStringPredicate17 INSTANCE = new NonEmptyStringPredicate17();

    @Override
    public final boolean check(Object value) {
        String it = (String) value;
        QI1QQQ800.i1IIOQQi81Q(it, "");
        return it.length() >= 1;
    }
}
