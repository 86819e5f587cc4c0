/*
 * Adds nothing; the constructor hands its value straight to ValueHolder3.
 */
package com.chartboost.heliumsdk.impl;

/** One value a state flow carries (a ValueHolder3). */
public final class FlowValue<T> extends ValueHolder3<T> {
    public FlowValue(T value) {
        super(value);
    }
}
