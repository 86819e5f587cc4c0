/*
 * Adapts LiveData's Observer so implementers only write onValueChanged. Each onChanged call is
 * forwarded unchanged, including null.
 */
package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.Observer;

/** An observer of a LiveData value: LiveData's onChanged hands each value to onValueChanged. */
public interface ValueObserver<T> extends Observer<T> {
    void onValueChanged(T value);

    @Override
    default void onChanged(T value) {
        onValueChanged(value);
    }
}
