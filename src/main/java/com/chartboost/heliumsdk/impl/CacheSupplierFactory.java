/*
 * Builds a new cache supplier on every get by resolving all nineteen providers one after another,
 * in the order of the supplier's constructor, and passing the results straight through. Each
 * provider decides whether it gives a shared object or a new one, so two suppliers may share some
 * parts. When the cache binder comes from CacheBinderFactory, it keeps only a provider of the
 * supplier, so building it here does not call back into this factory. It implements the raw
 * Provider type, so get returns Object and the caller must cast.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Builds the activity's cache supplier from the binders it serves. */
public final class CacheSupplierFactory implements Provider {
    /**
     * The providers are public and final: fixed at construction and readable by the component
     * code.
     */
    public final Provider<SettingsHolder> settingsHolderProvider;
    public final Provider<ImageBinder> imageBinderProvider;
    public final Provider<CacheBinder> cacheBinderProvider;
    public final Provider<BinderAdapter> binderAdapterProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    public final Provider<GifLoader> gifLoaderProvider;
    public final Provider<ScopedBinder> scopedBinderProvider;
    public final Provider<RegistryBinder> registryBinderProvider;
    public final Provider<DispatchBinder> dispatchBinderProvider;
    public final Provider<ContentBinder> contentBinderProvider;
    public final Provider<ContainerBinder> containerBinderProvider;
    public final Provider<InputBinder> inputBinderProvider;
    public final Provider<PoolBinder> poolBinderProvider;
    public final Provider<ReportBinder> reportBinderProvider;
    public final Provider<BuildPipeline> buildPipelineProvider;
    public final Provider<BuildStage> buildStageProvider;
    public final Provider<EventReporter> eventReporterProvider;
    public final Provider<ItemRegistry> itemRegistryProvider;
    public final Provider<SharedPool> sharedPoolProvider;

    /**
     * Stores the providers without calling them, so nothing is resolved until get runs.
     */
    public CacheSupplierFactory(Provider<SettingsHolder> settingsHolderProvider, Provider<ImageBinder> imageBinderProvider, Provider<CacheBinder> cacheBinderProvider, Provider<BinderAdapter> binderAdapterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<GifLoader> gifLoaderProvider, Provider<ScopedBinder> scopedBinderProvider, Provider<RegistryBinder> registryBinderProvider, Provider<DispatchBinder> dispatchBinderProvider, Provider<ContentBinder> contentBinderProvider, Provider<ContainerBinder> containerBinderProvider, Provider<InputBinder> inputBinderProvider, Provider<PoolBinder> poolBinderProvider, Provider<ReportBinder> reportBinderProvider, Provider<BuildPipeline> buildPipelineProvider, Provider<BuildStage> buildStageProvider, Provider<EventReporter> eventReporterProvider, Provider<ItemRegistry> itemRegistryProvider, Provider<SharedPool> sharedPoolProvider) {
        this.settingsHolderProvider = settingsHolderProvider;
        this.imageBinderProvider = imageBinderProvider;
        this.cacheBinderProvider = cacheBinderProvider;
        this.binderAdapterProvider = binderAdapterProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.gifLoaderProvider = gifLoaderProvider;
        this.scopedBinderProvider = scopedBinderProvider;
        this.registryBinderProvider = registryBinderProvider;
        this.dispatchBinderProvider = dispatchBinderProvider;
        this.contentBinderProvider = contentBinderProvider;
        this.containerBinderProvider = containerBinderProvider;
        this.inputBinderProvider = inputBinderProvider;
        this.poolBinderProvider = poolBinderProvider;
        this.reportBinderProvider = reportBinderProvider;
        this.buildPipelineProvider = buildPipelineProvider;
        this.buildStageProvider = buildStageProvider;
        this.eventReporterProvider = eventReporterProvider;
        this.itemRegistryProvider = itemRegistryProvider;
        this.sharedPoolProvider = sharedPoolProvider;
    }

    @Override
    public Object get() {
        // Providers run in argument order. If one throws, the build stops there, later providers
        // are not asked, and no supplier is made.
        return new CacheSupplier(settingsHolderProvider.get(), imageBinderProvider.get(), cacheBinderProvider.get(), binderAdapterProvider.get(), imageLoaderProvider.get(), gifLoaderProvider.get(), scopedBinderProvider.get(), registryBinderProvider.get(), dispatchBinderProvider.get(), contentBinderProvider.get(), containerBinderProvider.get(), inputBinderProvider.get(), poolBinderProvider.get(), reportBinderProvider.get(), buildPipelineProvider.get(), buildStageProvider.get(), eventReporterProvider.get(), itemRegistryProvider.get(), sharedPoolProvider.get());
    }
}
