/*
 * Holds the view factory module it was built with and declares no behaviour of its own.
 */
package com.chartboost.heliumsdk.impl;

/** The activity graph's list factory. */
public final class ActivityListFactory implements ContextSource {
    public final ViewFactoryModule viewFactoryModule;

    public ActivityListFactory(ViewFactoryModule viewFactoryModule) {
        this.viewFactoryModule = viewFactoryModule;
    }
}
