/*
 * Provider that builds a new ViewStyle on every get() by asking the theme wrapper provider first
 * and then the defaults provider. Nothing is cached here, so repeated calls give distinct styles
 * whose parts are shared only if the providers return shared instances.
 */
package com.chartboost.heliumsdk.impl;

import android.view.ContextThemeWrapper;

import javax.inject.Provider;

/** Builds the view style from the activity's theme wrapper and the view defaults. */
public final class ViewStyleFactory implements Provider {
    public final Provider<ContextThemeWrapper> contextThemeWrapperProvider;
    public final Provider<ViewDefaults> viewDefaultsProvider;

    public ViewStyleFactory(Provider<ContextThemeWrapper> contextThemeWrapperProvider, Provider<ViewDefaults> viewDefaultsProvider) {
        this.contextThemeWrapperProvider = contextThemeWrapperProvider;
        this.viewDefaultsProvider = viewDefaultsProvider;
    }

    @Override
    public Object get() {
        return new ViewStyle(contextThemeWrapperProvider.get(), viewDefaultsProvider.get());
    }
}
