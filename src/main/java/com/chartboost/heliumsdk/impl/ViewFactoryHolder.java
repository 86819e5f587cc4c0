/*
 * Immutable wrapper around one ViewFactoryModule, set once by the constructor and read through the
 * public final field.
 */
package com.chartboost.heliumsdk.impl;

/** Holds the view factory module. */
public final class ViewFactoryHolder {
    public final ViewFactoryModule viewFactoryModule;

    public ViewFactoryHolder(ViewFactoryModule viewFactoryModule) {
        this.viewFactoryModule = viewFactoryModule;
    }
}
