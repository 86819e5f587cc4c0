/*
 * A flag gate whose on/off value is fixed when the object is built.
 */
package com.chartboost.heliumsdk.impl;

/** A provided on/off setting. */
public final class BooleanValue implements FlagGate {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }
}
