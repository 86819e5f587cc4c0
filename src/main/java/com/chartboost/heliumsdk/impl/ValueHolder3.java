/*
 * Holder for a single value fixed at construction. getValue returns it as stored, possibly null,
 * while getNonNull passes it through Preconditions.checkNotNull first.
 */
package com.chartboost.heliumsdk.impl;

public class ValueHolder3<T> {
    private final T value;

    public ValueHolder3(T value) {
        this.value = value;
    }

    public final T getValue() {
        return this.value;
    }

    public final T getNonNull() {
        T t = this.value;
        Preconditions.checkNotNull(t);
        return t;
    }
}
