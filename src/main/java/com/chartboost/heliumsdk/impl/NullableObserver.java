package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.Observer;

/** An observer of a LiveData value that may be told of a null value (the ad cache's config observer). */
public interface NullableObserver<T> extends Observer<T> {
    @Override
    void onChanged(T value);
}
