/*
 * Factory whose get returns a new ProvidedComponent on each call, with InstanceHolder keeping one
 * shared factory.
 */
package com.chartboost.heliumsdk.impl;

public final class ProvidedComponentFactory implements InstanceProvider {
    @Override
    public Object get() {
        return new ProvidedComponent();
    }

    public static final class InstanceHolder {
        public static final ProvidedComponentFactory INSTANCE = new ProvidedComponentFactory();
    }
}
