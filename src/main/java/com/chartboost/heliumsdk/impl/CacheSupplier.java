/*
 * Holds nineteen parts as public final fields set once in the constructor: settings, image and gif
 * loaders, binders, the build pipeline and stage, the event reporter, item registry and shared
 * pool. Callers read the fields directly. Nothing here creates, checks or releases them, so null
 * arguments are stored as given. Its cache binder holds only a provider of a supplier, so the two
 * can refer to each other without either building the other during construction.
 */
package com.chartboost.heliumsdk.impl;

/** The activity's cache supplier: the binders, loaders and stages the component graph built, which its parts are served from. */
public final class CacheSupplier {
    public final SettingsHolder settingsHolder;
    public final ImageBinder imageBinder;
    public final CacheBinder cacheBinder;
    public final BinderAdapter binderAdapter;
    public final ImageLoader imageLoader;
    public final GifLoader gifLoader;
    public final ScopedBinder scopedBinder;
    public final RegistryBinder registryBinder;
    public final DispatchBinder dispatchBinder;
    public final ContentBinder contentBinder;
    public final ContainerBinder containerBinder;
    public final InputBinder inputBinder;
    public final PoolBinder poolBinder;
    public final ReportBinder reportBinder;
    public final BuildPipeline buildPipeline;
    public final BuildStage buildStage;
    public final EventReporter eventReporter;
    public final ItemRegistry itemRegistry;
    public final SharedPool sharedPool;

    /**
     * Every parameter has its own type, so a call that passes arguments in the wrong order does
     * not compile.
     */
    public CacheSupplier(SettingsHolder settingsHolder, ImageBinder imageBinder, CacheBinder cacheBinder, BinderAdapter binderAdapter, ImageLoader imageLoader, GifLoader gifLoader, ScopedBinder scopedBinder, RegistryBinder registryBinder, DispatchBinder dispatchBinder, ContentBinder contentBinder, ContainerBinder containerBinder, InputBinder inputBinder, PoolBinder poolBinder, ReportBinder reportBinder, BuildPipeline buildPipeline, BuildStage buildStage, EventReporter eventReporter, ItemRegistry itemRegistry, SharedPool sharedPool) {
        this.settingsHolder = settingsHolder;
        this.imageBinder = imageBinder;
        this.cacheBinder = cacheBinder;
        this.binderAdapter = binderAdapter;
        this.imageLoader = imageLoader;
        this.gifLoader = gifLoader;
        this.scopedBinder = scopedBinder;
        this.registryBinder = registryBinder;
        this.dispatchBinder = dispatchBinder;
        this.contentBinder = contentBinder;
        this.containerBinder = containerBinder;
        this.inputBinder = inputBinder;
        this.poolBinder = poolBinder;
        this.reportBinder = reportBinder;
        this.buildPipeline = buildPipeline;
        this.buildStage = buildStage;
        this.eventReporter = eventReporter;
        this.itemRegistry = itemRegistry;
        this.sharedPool = sharedPool;
    }
}
