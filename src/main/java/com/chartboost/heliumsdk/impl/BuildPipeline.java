/*
 * Groups the four parts one build pipeline works with: core binder, source set, view info builder
 * and error collector. All four are fixed at construction and held by reference.
 */
package com.chartboost.heliumsdk.impl;

/** The activity's build pipeline. */
public final class BuildPipeline {
    public final CoreBinder coreBinder;
    public final SourceSet sourceSet;
    public final ViewInfoBuilder viewInfoBuilder;
    public final ErrorCollector errorCollector;

    public BuildPipeline(CoreBinder coreBinder, SourceSet sourceSet, ViewInfoBuilder viewInfoBuilder, ErrorCollector errorCollector) {
        this.coreBinder = coreBinder;
        this.sourceSet = sourceSet;
        this.viewInfoBuilder = viewInfoBuilder;
        this.errorCollector = errorCollector;
    }
}
