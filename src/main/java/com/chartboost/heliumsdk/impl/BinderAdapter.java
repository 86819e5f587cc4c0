/*
 * Holds one CoreBinder, given at construction and exposed as a final field.
 */
package com.chartboost.heliumsdk.impl;

/** Adapts the core binder. */
public final class BinderAdapter {
    public final CoreBinder coreBinder;

    public BinderAdapter(CoreBinder coreBinder) {
        this.coreBinder = coreBinder;
    }
}
