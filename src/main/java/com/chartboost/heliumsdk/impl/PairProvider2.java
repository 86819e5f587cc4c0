/*
 * Each get builds a new DivViewContext from fresh values of two providers, asking the action
 * handler provider first and then the error collectors provider.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

public final class PairProvider2 implements Provider {
    public final Provider<DivActionHandler> firstProvider;
    public final Provider<DivErrorCollectors> secondProvider;

    public PairProvider2(Provider<DivActionHandler> provider, Provider<DivErrorCollectors> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public Object get() {
        DivActionHandler actionHandler = this.firstProvider.get();
        DivErrorCollectors errorCollectors = this.secondProvider.get();
        return new DivViewContext(actionHandler, errorCollectors);
    }
}
