/*
 * A provider that, on every get, wraps the supplied context in a new ContextThemeWrapper using the
 * supplied theme resource; nothing is cached between calls.
 */
package com.chartboost.heliumsdk.impl;

import android.view.ContextThemeWrapper;

import javax.inject.Provider;

/** Builds the activity's themed context: the activity's theme wrapper with the given theme. */
public final class ThemedContextFactory implements Provider {
    public final Provider<ContextThemeWrapper> contextThemeWrapperProvider;
    public final Provider<Integer> themeProvider;
    public final Provider<Boolean> enabledFlagProvider;

    public ThemedContextFactory(Provider<ContextThemeWrapper> contextThemeWrapperProvider, Provider<Integer> themeProvider, Provider<Boolean> enabledFlagProvider) {
        this.contextThemeWrapperProvider = contextThemeWrapperProvider;
        this.themeProvider = themeProvider;
        this.enabledFlagProvider = enabledFlagProvider;
    }

    @Override
    public Object get() {
        // Both providers are asked on each call, so a changed theme id takes effect on the next
        // get; a null theme fails when unboxed to int.
        return new ContextThemeWrapper(contextThemeWrapperProvider.get(), themeProvider.get());
    }
}
