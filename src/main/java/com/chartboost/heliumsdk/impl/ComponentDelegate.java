/*
 * Wraps a ComponentHost as a listener, keeping it in a public final field.
 */
package com.chartboost.heliumsdk.impl;

public final class ComponentDelegate implements ComponentHost.Listener {
    public final ComponentHost delegate;

    public ComponentDelegate(ComponentHost delegate) {
        this.delegate = delegate;
    }
}
