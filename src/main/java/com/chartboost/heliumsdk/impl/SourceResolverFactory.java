/*
 * A Provider that builds a new SourceResolver on each get(), first asking its ContentSource
 * provider for a source, so that provider decides whether sources are shared.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the source resolver over the android source. */
public final class SourceResolverFactory implements Provider {
    public final Provider<ContentSource> contentSourceProvider;

    public SourceResolverFactory(Provider<ContentSource> contentSourceProvider) {
        this.contentSourceProvider = contentSourceProvider;
    }

    @Override
    public Object get() {
        return new SourceResolver(contentSourceProvider.get());
    }
}
