/*
 * Builds a new ContextSupplier on each get() call from five injected providers, taking one value
 * from each provider in order from first to fifth.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

public final class CompositeFactory implements Provider {

    public final Provider<ContextSource> firstProvider;

    public final Provider<ContextStore> secondProvider;

    public final Provider<OpacityProvider> thirdProvider;

    public final Provider<ContextWorker> fourthProvider;

    public final Provider<BooleanValue> fifthProvider;

    public CompositeFactory(
            Provider<ContextSource> firstProvider,
            Provider<ContextStore> secondProvider,
            Provider<OpacityProvider> thirdProvider,
            Provider<ContextWorker> fourthProvider,
            Provider<BooleanValue> fifthProvider
    ) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    @Override
    public Object get() {
        // Every call asks all five providers again, so whether the arguments are new or shared
        // objects is up to those providers; they are passed by position, first to fifth.
        return new ContextSupplier(
                firstProvider.get(),
                secondProvider.get(),
                thirdProvider.get(),
                fourthProvider.get(),
                fifthProvider.get()
        );
    }

}
