/*
 * Mutable holder for a single ProviderEntry with a plain getter and setter. The field stays null
 * until setValue is called.
 */
package com.chartboost.heliumsdk.impl;

public final class ValueHolder4 {
    @EncodedValue({-121, -26, -106, -16, -99, -41, -84, 105, 46, 29, 76, -70, -100, -80, -69, 75, 45})
    private ProviderEntry value;

    public final ProviderEntry getValue() {
        return this.value;
    }

    public final void setValue(ProviderEntry providerEntry) {
        this.value = providerEntry;
    }
}
