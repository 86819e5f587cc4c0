/*
 * A Provider that reads a Boolean from its delegate on every get() and wraps it in a new
 * BooleanValue, so no instance is shared between calls.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

public final class FlagGateFactory implements Provider
{
    public final Provider<Boolean> delegate;
    
    public FlagGateFactory(final Provider<Boolean> delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public Object get() {
        final boolean booleanValue = this.delegate.get().booleanValue();
        return new BooleanValue(booleanValue);
    }
}
