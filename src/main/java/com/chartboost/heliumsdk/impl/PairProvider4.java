/*
 * Combines two injected providers: each get call asks the primary provider, then the secondary
 * one, and wraps both results in a new CombinedService, so nothing is cached between calls.
 */
package com.chartboost.heliumsdk.impl;

public final class PairProvider4 implements InstanceProvider {
    public final InstanceProvider<PrimaryService> firstProvider;
    public final InstanceProvider<SecondaryService> secondProvider;

    public PairProvider4(InstanceProvider<PrimaryService> firstProvider, InstanceProvider<SecondaryService> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        PrimaryService firstInstance = firstProvider.get();
        SecondaryService secondInstance = this.secondProvider.get();
        return new CombinedService(firstInstance, secondInstance);
    }
}
