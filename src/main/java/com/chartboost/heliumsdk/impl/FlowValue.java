package com.chartboost.heliumsdk.impl;

/** One value a state flow carries. */
public final class FlowValue<T> {
    private final T value;

    public FlowValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
