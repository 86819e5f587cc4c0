/*
 * Subclasses supply the holder and decide what binding to a key and unbinding from it do.
 */
package com.chartboost.heliumsdk.impl;

/** A binding of a holder to a key's lifecycle: it is bound when the key comes and unbound when it goes. */
public abstract class BaseBinding {
    public abstract Object getHolder();

    public abstract void bindLifecycle(Object key);

    public abstract void unbind(Object key);
}
