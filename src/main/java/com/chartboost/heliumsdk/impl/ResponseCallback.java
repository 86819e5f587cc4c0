/*
 * A one-method callback that receives a single value of type T.
 */
package com.chartboost.heliumsdk.impl;

/** Hears the outcome of a load or a request. */
public interface ResponseCallback<T> {
    void accept(T value);
}
