/*
 * Builds a new build stage on every get from four providers resolved in constructor order. Because
 * it implements the raw Provider type, get returns Object and callers must cast it. Whether stages
 * share parts is decided by the providers given.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the build stage. */
public final class BuildStageFactory implements Provider {
    public final Provider<CoreBinder> coreBinderProvider;
    public final Provider<SourceSet> sourceSetProvider;
    public final Provider<ViewInfoBuilder> viewInfoBuilderProvider;
    public final Provider<ErrorCollector> errorCollectorProvider;

    public BuildStageFactory(Provider<CoreBinder> coreBinderProvider, Provider<SourceSet> sourceSetProvider, Provider<ViewInfoBuilder> viewInfoBuilderProvider, Provider<ErrorCollector> errorCollectorProvider) {
        this.coreBinderProvider = coreBinderProvider;
        this.sourceSetProvider = sourceSetProvider;
        this.viewInfoBuilderProvider = viewInfoBuilderProvider;
        this.errorCollectorProvider = errorCollectorProvider;
    }

    @Override
    public Object get() {
        return new BuildStage(coreBinderProvider.get(), sourceSetProvider.get(), viewInfoBuilderProvider.get(), errorCollectorProvider.get());
    }
}
