/*
 * Mutable holder for one int that starts at 0, is read with getValue and is replaced with
 * setValue.
 */
package com.chartboost.heliumsdk.impl;

public final class IntHolder {
    private int value;

    public final int getValue() {
        return this.value;
    }

    public final void setValue(int i) {
        this.value = i;
    }
}
