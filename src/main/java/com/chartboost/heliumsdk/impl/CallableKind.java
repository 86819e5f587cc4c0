/*
 * Four callable kinds, each tied to a fixed integer from 0 to 3 that getValue exposes through
 * CallableDescriptorKind.ValueProvider.
 */
package com.chartboost.heliumsdk.impl;

public enum CallableKind implements CallableDescriptorKind.ValueProvider {
    DECLARATION(0),
    FAKE_OVERRIDE(1),
    DELEGATION(2),
    SYNTHESIZED(3);

    public final int value;

    private CallableKind(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
