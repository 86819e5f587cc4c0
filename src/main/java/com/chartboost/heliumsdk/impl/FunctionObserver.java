/*
 * Adapts a Function1 to the LiveData Observer: every value that onChanged receives, null included,
 * is passed to invoke, and whatever invoke returns is dropped.
 */
package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** A LiveData observer that hands each value to a function. */
public final class FunctionObserver implements Observer<Object> {
    private final Function1<Object, ?> function;

    @SuppressWarnings("unchecked")
    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
