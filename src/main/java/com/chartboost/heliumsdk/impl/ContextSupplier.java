/*
 * Gathers five collaborators into final fields. Only the store takes part in any behaviour here,
 * through resolve. The other four are only carried for the code that reads them.
 */
package com.chartboost.heliumsdk.impl;

/** The parts a view context is supplied from. */
public final class ContextSupplier {
    public final ContextSource source;
    public final ContextStore store;
    public final OpacityProvider opacityProvider;
    public final ContextWorker worker;
    public final BooleanValue enabled;

    public ContextSupplier(ContextSource source, ContextStore store, OpacityProvider opacityProvider,
            ContextWorker worker, BooleanValue enabled) {
        this.source = source;
        this.store = store;
        this.opacityProvider = opacityProvider;
        this.worker = worker;
        this.enabled = enabled;
    }

    /** The value this context's store keeps under the key. */
    public Object resolve(ActionKey key) {
        // Pure delegation: whatever the store returns for the key, null included, is passed back
        // unchanged.
        return store.get(key);
    }
}
