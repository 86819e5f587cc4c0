package com.chartboost.heliumsdk.impl;

/** A callback that takes one value. */
public interface OiOiii01Q8i {
    void accept(Object o);
}
