package com.chartboost.heliumsdk.impl;

/**
 * Factory to create arrays.
 */
public interface TaggedArrayFactory<T> {

    String getTag();

    int getVersion();

    T newArray(int size);

    int sizeOf(T type);
}
