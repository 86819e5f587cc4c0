/*
 * Builds a ComponentBundle from six injected providers each time get is called. Four of the
 * providers are resolved into values at that moment, and the other two are handed through as
 * Provider objects.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

public final class ComponentFactory implements Provider {
    public final Provider<ContextSupplier> firstSupplier;
    public final Provider<ContextManager> secondSupplier;
    public final Provider<IoSupplier> thirdSupplier;
    public final Provider<ClockSupplier> fourthSupplier;
    public final Provider<CacheSupplier> fifthSupplier;
    public final Provider<DivErrorCollectors> sixthSupplier;

    /**
     * Stores the providers without calling any of them. A null first, third, fourth or sixth
     * provider only surfaces later, as a NullPointerException inside get.
     */
    public ComponentFactory(Provider<ContextSupplier> firstSupplier, Provider<ContextManager> secondSupplier, Provider<IoSupplier> thirdSupplier, Provider<ClockSupplier> fourthSupplier, Provider<CacheSupplier> fifthSupplier, Provider<DivErrorCollectors> sixthSupplier) {
        this.firstSupplier = firstSupplier;
        this.secondSupplier = secondSupplier;
        this.thirdSupplier = thirdSupplier;
        this.fourthSupplier = fourthSupplier;
        this.fifthSupplier = fifthSupplier;
        this.sixthSupplier = sixthSupplier;
    }

    /**
     * Every call resolves the four providers again, so the bundle gets shared or fresh instances
     * depending on how those providers are scoped.
     */
    @Override
    public Object get() {
        // The second and fifth providers are passed on unresolved
        return new ComponentBundle(this.firstSupplier.get(), this.secondSupplier, this.thirdSupplier.get(), this.fourthSupplier.get(), this.fifthSupplier, this.sixthSupplier.get());
    }
}
