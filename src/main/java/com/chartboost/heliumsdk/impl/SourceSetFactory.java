/*
 * Builds a new SourceSet on each get() by calling the android source provider first and then the
 * data source provider, because Java evaluates arguments from left to right.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the source set from the android and the data source. */
public final class SourceSetFactory implements Provider {
    public final Provider<ContentSource> androidSourceProvider;
    public final Provider<ContentSource> dataSourceProvider;

    public SourceSetFactory(Provider<ContentSource> androidSourceProvider, Provider<ContentSource> dataSourceProvider) {
        this.androidSourceProvider = androidSourceProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public Object get() {
        return new SourceSet(androidSourceProvider.get(), dataSourceProvider.get());
    }
}
