package com.chartboost.heliumsdk.impl;

/** Maps an input to a result. */
public interface Mapper<I, O> {
    O apply(I input);
}
