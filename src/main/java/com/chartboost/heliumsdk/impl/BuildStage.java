/*
 * Holds the same four parts as the build pipeline (core binder, source set, view info builder and
 * error collector) as a separate type, fixed at construction.
 */
package com.chartboost.heliumsdk.impl;

/** A stage of the activity's build. */
public final class BuildStage {
    public final CoreBinder coreBinder;
    public final SourceSet sourceSet;
    public final ViewInfoBuilder viewInfoBuilder;
    public final ErrorCollector errorCollector;

    public BuildStage(CoreBinder coreBinder, SourceSet sourceSet, ViewInfoBuilder viewInfoBuilder, ErrorCollector errorCollector) {
        this.coreBinder = coreBinder;
        this.sourceSet = sourceSet;
        this.viewInfoBuilder = viewInfoBuilder;
        this.errorCollector = errorCollector;
    }
}
