/*
 * Live-data observer that turns each non-null value into a Boolean for the callback.
 */
package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Hands each loaded state (a Boolean) of the cached live data on to the service's callback. */
public final class LoadStateObserver implements Observer<Object> {
    public final BaseModel2 service;
    public final Function1 callback;

    public LoadStateObserver(BaseModel2 service, Function1 callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        if (value != null) {
            // Only Boolean TRUE gives true; FALSE or any non-Boolean value gives false, and null
            // values are dropped with no call.
            callback.invoke(Boolean.TRUE.equals(value));
        }
    }
}
