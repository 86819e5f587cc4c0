/*
 * Implements CallbackHandle; its constructor takes a Boolean ValueCallback and keeps no reference
 * to it.
 */
package com.chartboost.heliumsdk.impl;

public final class BooleanCallbackWrapper implements CallbackHandle {
    public BooleanCallbackWrapper(ValueCallback<Boolean> callback) {
    }
}
