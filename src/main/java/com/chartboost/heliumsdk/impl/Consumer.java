package com.chartboost.heliumsdk.impl;

/** Takes a value. */
public interface Consumer<T> {
    void accept(T value);
}
