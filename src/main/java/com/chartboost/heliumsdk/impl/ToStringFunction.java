/*
 * A one-argument function that casts its argument to Item2 and returns that object's toString
 * result; a non-Item2 argument fails the cast with ClassCastException.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function1;

public final class ToStringFunction extends LambdaBase implements Function1 {
    public static final ToStringFunction INSTANCE = new ToStringFunction();

    public ToStringFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Item2 item = (Item2) o;
        Preconditions.checkNotNullParameter(item, "it");
        return item.toString();
    }
}
