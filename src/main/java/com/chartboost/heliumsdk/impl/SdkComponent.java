/*
 * Builds the SDK's dependency graph in three nested scopes by wiring factory objects into
 * javax.inject Provider fields. SdkComponent creates app-wide providers from an AppModule and a
 * Context. ActivityComponent is built on a finished SdkComponent and reads its session, settings,
 * executor and reporter providers. ViewScopeComponent is built on an ActivityComponent and reuses
 * its theme wrapper, item, cache, flag and error providers. Each constructor must create a
 * provider before any factory that takes it, and two placeholders in ActivityComponent close
 * dependency cycles that are filled near the end of its constructor.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.renderscript.RenderScript;
import android.view.ContextThemeWrapper;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * Root scope holding the app-level Provider fields. ActivityComponent reads sessionProvider,
 * settingsProvider, executorProvider and reporterProvider directly from these public fields, so
 * they must all be set before an ActivityComponent is constructed.
 */
public final class SdkComponent implements SdkApi {
    public final SdkComponent selfComponent = this;
    /**
     * The AppModule given to the constructor; it is the source for the cache, network, preference,
     * executor and loader factories.
     */
    public final AppModule module;
    public Provider<Context> appContext;
    public Provider<CacheConfig> cacheProvider;
    public Provider<SettingsConfig> settingsProvider;
    public Provider<NetworkConfig> networkProvider;
    public Provider<PreferencesSource> preferencesProvider;
    public Provider<DefaultTracker> trackerProvider;
    public Provider<HistogramReporter> reporterProvider;
    public Provider<ExecutorService> executorProvider;
    public Provider<DispatcherSource> dispatcherProvider;
    public Provider<LoaderSource> loaderProvider;
    public Provider<SessionSource> sessionProvider;

    // Scoped bindings are wrapped in DoubleCheck so each one is created only once.
    public SdkComponent(AppModule appModule, Context context) {
        module = appModule;
        // A null Context fails here with a NullPointerException carrying this message, before any
        // provider field is set.
        Objects.requireNonNull(context, "instance cannot be null");
        // The parenthesized assignment stores the provider in the field and keeps a typed local of
        // the same object for passing to later factories.
        InstanceFactory contextFactory = (InstanceFactory) (appContext = new InstanceFactory(context));
        ModuleFactory cacheFactory = (ModuleFactory) (cacheProvider = new ModuleFactory(appModule));
        // The settings config is derived from the app context and the module-backed cache config.
        // Both inputs stay unwrapped; only the settings result is wrapped on the next line.
        Provider settingsFactory = new UtilityFactory(contextFactory, cacheFactory);
        // The instanceof test keeps a provider that is already a DoubleCheck from being wrapped a
        // second time; the same pattern repeats for each scoped binding below.
        settingsProvider = !(settingsFactory instanceof DoubleCheck) ? new DoubleCheck<>(settingsFactory) : settingsFactory;
        Provider networkFactory = new NetworkConfigFactory(appModule);
        networkProvider = !(networkFactory instanceof DoubleCheck) ? new DoubleCheck<>(networkFactory) : networkFactory;
        // Preferences receive no DoubleCheck wrapper here; both the reporter and the dispatcher
        // take this provider.
        this.preferencesProvider = new LocalStoreFactory(appModule);
        // The tracker factory comes from the static TrackerFactory.InstanceHolder.INSTANCE field,
        // so every SdkComponent starts from the same factory object, but each component wraps it
        // in its own DoubleCheck when it is not already one.
        Provider trackerFactory = TrackerFactory.InstanceHolder.INSTANCE;
        if (!(trackerFactory instanceof DoubleCheck)) {
            trackerFactory = new DoubleCheck<>(trackerFactory);
        }
        trackerProvider = trackerFactory;
        // The fields are re-read into locals after assignment, so the reporter gets the network
        // provider already wrapped above rather than the raw NetworkConfigFactory.
        Provider<PreferencesSource> preferencesProvider = this.preferencesProvider;
        Provider<NetworkConfig> network = networkProvider;
        // The reporter takes the wrapped tracker, because trackerFactory was reassigned in the
        // if-block, and is itself stored unwrapped. Its typed local feeds the dispatcher, and
        // ActivityComponent later passes this field to its histogram bridge.
        ReporterFactory reporterFactory = (ReporterFactory) (reporterProvider = new ReporterFactory(preferencesProvider, network, trackerFactory));
        // The executor provider is unwrapped; ActivityComponent passes this field to its async
        // handler factory.
        ExecutorFactory executorFactory = (ExecutorFactory) (executorProvider = new ExecutorFactory(appModule));
        // The dispatcher combines preferences, the unwrapped reporter and the executor, so all
        // three must exist before this call.
        Provider dispatcherFactory = new DispatcherFactory(preferencesProvider, reporterFactory, executorFactory);
        dispatcherProvider = !(dispatcherFactory instanceof DoubleCheck) ? new DoubleCheck<>(dispatcherFactory) : dispatcherFactory;
        // The loader factory is wrapped in the if-block, and the reassigned local is what
        // SessionFactory receives, so the session builds on the wrapped loader rather than the raw
        // factory.
        Provider loaderFactory = new LoaderFactory(appModule);
        if (!(loaderFactory instanceof DoubleCheck)) {
            loaderFactory = new DoubleCheck<>(loaderFactory);
        }
        loaderProvider = loaderFactory;
        Provider sessionFactory = new SessionFactory(loaderFactory);
        // sessionProvider is the last field set here; ActivityComponent's config source depends on
        // it.
        sessionProvider = !(sessionFactory instanceof DoubleCheck) ? new DoubleCheck<>(sessionFactory) : sessionFactory;
    }

    /**
     * Activity scope built from a finished SdkComponent, an ActivityModule, a ContextThemeWrapper,
     * an Integer, an ActivityHost and a ViewInfo. Its provider graph centers on
     * coreBinderProvider, which the image, cache, loader, content, container, input, pool, report
     * and build providers all take. ViewScopeComponent reads several of these public fields
     * directly.
     */
    public static final class ActivityComponent implements ActivityApi {
        public final ActivityComponent self = this;
        public final SdkComponent parent;
        /**
         * Module read by the many module-backed flag and config factories, and directly by
         * getActivityTracker.
         */
        public final ActivityModule module;
        /**
         * The host is stored as given with no null check, unlike the wrapper, Integer and ViewInfo
         * arguments.
         */
        public final ActivityHost host;
        public Provider<ContextThemeWrapper> contextThemeWrapperProvider;
        public Provider<Integer> integerProvider;
        public Provider<Boolean> enabledBooleanProvider;
        public Provider<Context> contextProvider;
        public Provider<Boolean> configFlagProvider;
        public Provider<Boolean> holderFlagProvider;
        public Provider<ActivityHolderSource.Config> holderConfigProvider;
        public Provider<ActivityHolderSource> activityHolderSourceProvider;
        public Provider<ConfigSource> configSourceProvider;
        public Provider<SettingsHolder> settingsHolderProvider;
        public Provider<RegistryHolder> registryHolderProvider;
        public Provider<ViewFactoryModule> viewFactoryModuleProvider;
        public Provider<ActivityListFactory> activityListFactoryProvider;
        /**
         * Holds a DelegateFactory placeholder from early in the constructor; the real
         * ActivityStateFactory factory is attached to it only after the cache supplier exists.
         */
        public Provider<ActivityStateFactory> activityStateFactoryProvider;
        public Provider<ActivityMetaFactory> activityMetaFactoryProvider;
        public Provider<ActivityTrackerFactory> activityTrackerFactoryProvider;
        public Provider<TrackerHolder> trackerHolderProvider;
        public Provider<ViewEventListener> viewEventListenerProvider;
        public Provider<Boolean> settingsFlagProvider;
        public Provider<Boolean> settingsOverrideFlagProvider;
        public Provider<SettingsSnapshot> settingsSnapshotProvider;
        public Provider<TrackingContext> trackingContextProvider;
        public Provider<TrackingService> trackingServiceProvider;
        public Provider<ViewFactoryHolder> viewFactoryHolderProvider;
        public Provider<ItemConfig> itemConfigProvider;
        public Provider<List<? extends ListItem>> itemListProvider;
        public Provider<ItemRegistry> itemRegistryProvider;
        public Provider<ItemBinder> itemBinderProvider;
        public Provider<StateBinder> stateBinderProvider;
        public Provider<Boolean> dispatchFlagProvider;
        public Provider<Boolean> relayFlagProvider;
        public Provider<Boolean> gateFlagProvider;
        public Provider<EventDispatcher> eventDispatcherProvider;
        public Provider<EventRelay> eventRelayProvider;
        public Provider<FlagGate> flagGateProvider;
        public Provider<CoreBinder> coreBinderProvider;
        public Provider<ContentSource> androidSourceProvider;
        public Provider<ContentSource> dataSourceProvider;
        public Provider<SourceSet> sourceSetProvider;
        public Provider<Boolean> gifEnabledProvider;
        public Provider<ImageBinder> imageBinderProvider;
        public Provider<ClockSupplier> clockSupplierProvider;
        public Provider<StateScope> scopeProvider;
        /**
         * Also a DelegateFactory placeholder; the real CacheSupplier factory is attached near the
         * end of the constructor, and every get() goes through this placeholder.
         */
        public Provider<CacheSupplier> cacheSupplierProvider;
        public Provider<ErrorCollector> errorCollectorProvider;
        public Provider<CacheBinder> cacheBinderProvider;
        public Provider<BinderAdapter> binderAdapterProvider;
        public Provider<ErrorHandler> errorHandlerProvider;
        public Provider<AsyncHandler> asyncHandlerProvider;
        public Provider<ImageLoader> imageLoaderProvider;
        public Provider<GifLoader> gifLoaderProvider;
        public Provider<ScopedBinder> scopedBinderProvider;
        public Provider<RegistryBinder> registryBinderProvider;
        public Provider<SharedPool> sharedPoolProvider;
        public Provider<DispatchBinder> dispatchBinderProvider;
        public Provider<SourceResolver> sourceResolverProvider;
        public Provider<ContentBinder> contentBinderProvider;
        public Provider<ContentConfig> contentConfigProvider;
        public Provider<ContentDefaults> contentDefaultsProvider;
        public Provider<ContainerBinder> containerBinderProvider;
        public Provider<InputConfig> inputConfigProvider;
        public Provider<InputBinder> inputBinderProvider;
        public Provider<PoolBinder> poolBinderProvider;
        public Provider<ViewInfo> viewInfoProvider;
        public Provider<ViewInfoTracker> viewInfoTrackerProvider;
        public Provider<ViewInfoReporter> viewInfoReporterProvider;
        public Provider<Boolean> reportFlagProvider;
        public Provider<ReportBinder> reportBinderProvider;
        public Provider<ViewInfoBuilder> viewInfoBuilderProvider;
        public Provider<BuildPipeline> buildPipelineProvider;
        public Provider<BuildStage> buildStageProvider;
        public Provider<EventReporter> eventReporterProvider;
        public Provider<ErrorListener> errorListenerProvider;
        public Provider<BuilderDefaults> builderDefaultsProvider;
        public Provider<ContentSettings> contentSettingsProvider;
        public Provider<HistogramBridge> histogramBridgeProvider;
        public Provider<RenderScript> renderScriptProvider;
        public Provider<Boolean> viewFlagProvider;

        /**
         * The wrapper, Integer and ViewInfo are null-checked, each with the same message, while
         * sdkComponent, activityModule and activityHost are not. sdkComponent must be fully
         * constructed, since its session, settings, executor and reporter fields are read here.
         */
        public ActivityComponent(SdkComponent sdkComponent, ActivityModule activityModule, ContextThemeWrapper wrapper,
                Integer integer, ActivityHost activityHost, ViewInfo viewInfo) {
            parent = sdkComponent;
            module = activityModule;
            host = activityHost;
            Objects.requireNonNull(wrapper, "instance cannot be null");
            contextThemeWrapperProvider = new InstanceFactory(wrapper);
            Objects.requireNonNull(integer, "instance cannot be null");
            // The Integer becomes a constant provider that only feeds the themed context factory
            // below.
            InstanceFactory integerFactory = (InstanceFactory) (integerProvider = new InstanceFactory(integer));
            // enabledBooleanProvider comes from the module and is the third input to the themed
            // context.
            EnabledFlagFactory enabledFlagFactory = (EnabledFlagFactory) (enabledBooleanProvider = new EnabledFlagFactory(activityModule));
            Provider<ContextThemeWrapper> themeWrapper = contextThemeWrapperProvider;
            Provider themedContextFactory = new ThemedContextFactory(themeWrapper, integerFactory, enabledFlagFactory);
            // The themed Context is wrapped; the registry holder and the content binder both take
            // it through contextProvider.
            contextProvider = !(themedContextFactory instanceof DoubleCheck) ? new DoubleCheck<>(themedContextFactory) : themedContextFactory;
            // configFlagProvider stays unwrapped and is read back at the config source step.
            configFlagProvider = new ConfigFlagFactory(activityModule);
            HolderFlagFactory holderFlagFactory = (HolderFlagFactory) (holderFlagProvider = new HolderFlagFactory(activityModule));
            HolderConfigFactory holderConfigFactory = (HolderConfigFactory) (holderConfigProvider = new HolderConfigFactory(activityModule));
            // The holder source is built from two module values and wrapped. The wrapped local,
            // not the field, is passed to ConfigSourceFactory, but both refer to the same object.
            Provider holderSourceFactory = new ActivityHolderSourceFactory(holderFlagFactory, holderConfigFactory);
            if (!(holderSourceFactory instanceof DoubleCheck)) {
                holderSourceFactory = new DoubleCheck<>(holderSourceFactory);
            }
            activityHolderSourceProvider = holderSourceFactory;
            Provider<Boolean> configFlag = configFlagProvider;
            // This is the first read from the parent component: the config source depends on the
            // app-wide session, so SdkComponent's sessionProvider must already be set.
            Provider<SessionSource> session = sdkComponent.sessionProvider;
            Provider configSourceFactory = new ConfigSourceFactory(configFlag, holderSourceFactory, session);
            configSourceProvider = !(configSourceFactory instanceof DoubleCheck) ? new DoubleCheck<>(configSourceFactory) : configSourceFactory;
            // The settings holder comes from a static singleton factory and is wrapped per
            // ActivityComponent. It feeds the registry holder and, later, the cache supplier.
            Provider settingsHolderFactory = SettingsHolderFactory.InstanceHolder.INSTANCE;
            if (!(settingsHolderFactory instanceof DoubleCheck)) {
                settingsHolderFactory = new DoubleCheck<>(settingsHolderFactory);
            }
            settingsHolderProvider = settingsHolderFactory;
            Provider<Context> context = contextProvider;
            Provider<ConfigSource> configSource = configSourceProvider;
            // The registry holder joins the themed context, config source and settings holder. The
            // cache, registry, dispatch, content and container binders and the activity state
            // factory all take it.
            Provider registryHolderFactory = new RegistryHolderFactory(context, configSource, settingsHolderFactory);
            this.registryHolderProvider = !(registryHolderFactory instanceof DoubleCheck) ? new DoubleCheck<>(registryHolderFactory) : registryHolderFactory;
            ViewFactoryModuleFactory viewFactoryModuleFactory = (ViewFactoryModuleFactory) (viewFactoryModuleProvider = new ViewFactoryModuleFactory(activityModule));
            // The activity list is built from the module's view factory module and later becomes
            // the first input of the core binder.
            Provider activityListFactory = new ActivityListFactoryFactory(viewFactoryModuleFactory);
            activityListFactoryProvider = !(activityListFactory instanceof DoubleCheck) ? new DoubleCheck<>(activityListFactory)
                    : activityListFactory;
            // Placeholder for a binding that is part of a cycle. StateBinderFactory and
            // StateScopeFactory take it now, and its delegate is set to the real
            // ActivityStateFactoryFactory only after the cache supplier exists.
            this.activityStateFactoryProvider = new DelegateFactory();
            // These four module-backed providers are unwrapped. The tracker factory and the event
            // listener are passed to many later bindings.
            activityMetaFactoryProvider = new ActivityMetaFactoryFactory(activityModule);
            activityTrackerFactoryProvider = new ActivityTrackerFactoryFactory(activityModule);
            trackerHolderProvider = new TrackerHolderFactory(activityModule);
            viewEventListenerProvider = new ViewEventListenerFactory(activityModule);
            SettingsFlagFactory settingsFlagFactory = (SettingsFlagFactory) (settingsFlagProvider = new SettingsFlagFactory(activityModule));
            SettingsOverrideFlagFactory settingsOverrideFlagFactory = (SettingsOverrideFlagFactory) (settingsOverrideFlagProvider = new SettingsOverrideFlagFactory(activityModule));
            Provider<SettingsConfig> settingsConfig = sdkComponent.settingsProvider;
            // The settings snapshot mixes the parent's SettingsConfig with two activity-level
            // flags, so each activity gets its own snapshot over the shared app settings.
            Provider settingsSnapshotFactory = new SettingsSnapshotFactory(settingsConfig, settingsFlagFactory, settingsOverrideFlagFactory);
            if (!(settingsSnapshotFactory instanceof DoubleCheck)) {
                settingsSnapshotFactory = new DoubleCheck<>(settingsSnapshotFactory);
            }
            settingsSnapshotProvider = settingsSnapshotFactory;
            Provider<ActivityTrackerFactory> activityTracker = activityTrackerFactoryProvider;
            Provider<TrackerHolder> trackerHolder = trackerHolderProvider;
            Provider<ViewEventListener> viewEventListener = viewEventListenerProvider;
            // The tracking context takes the wrapped snapshot local, since settingsSnapshotFactory
            // was reassigned in the if-block above.
            Provider trackingContextFactory = new TrackingContextFactory(activityTracker, trackerHolder, viewEventListener, settingsSnapshotFactory);
            if (!(trackingContextFactory instanceof DoubleCheck)) {
                trackingContextFactory = new DoubleCheck<>(trackingContextFactory);
            }
            trackingContextProvider = trackingContextFactory;
            // TrackingDefaultsFactory.INSTANCE is passed in unwrapped; only the resulting
            // TrackingService is wrapped, and getTrackingService returns through that wrapper.
            TrackingDefaultsFactory trackingDefaults = TrackingDefaultsFactory.InstanceHolder.INSTANCE;
            Provider trackingServiceFactory = new TrackingServiceFactory(trackingDefaults, trackingContextFactory);
            trackingServiceProvider = !(trackingServiceFactory instanceof DoubleCheck) ? new DoubleCheck<>(trackingServiceFactory) : trackingServiceFactory;
            Provider<ViewFactoryModule> viewFactoryModule = viewFactoryModuleProvider;
            Provider viewFactoryHolderFactory = new ViewFactoryHolderFactory(viewFactoryModule);
            viewFactoryHolderProvider = !(viewFactoryHolderFactory instanceof DoubleCheck) ? new DoubleCheck<>(viewFactoryHolderFactory)
                    : viewFactoryHolderFactory;
            itemConfigProvider = new ItemConfigFactory(activityModule);
            ItemListFactory itemListFactory = (ItemListFactory) (itemListProvider = new ItemListFactory(activityModule));
            // The item list from the module feeds the item registry. That registry is used by the
            // item binder, core binder, input binder and cache supplier, and by the shape items in
            // ViewScopeComponent.
            Provider itemRegistryFactory = new ItemRegistryFactory(itemListFactory);
            if (!(itemRegistryFactory instanceof DoubleCheck)) {
                itemRegistryFactory = new DoubleCheck<>(itemRegistryFactory);
            }
            itemRegistryProvider = itemRegistryFactory;
            Provider<ViewFactoryHolder> viewFactoryHolder = viewFactoryHolderProvider;
            Provider<ItemConfig> itemConfig = itemConfigProvider;
            Provider itemBinderFactory = new ItemBinderFactory(viewFactoryHolder, itemConfig, itemRegistryFactory);
            if (!(itemBinderFactory instanceof DoubleCheck)) {
                itemBinderFactory = new DoubleCheck<>(itemBinderFactory);
            }
            itemBinderProvider = itemBinderFactory;
            Provider<ActivityStateFactory> activityStateFactoryProvider = this.activityStateFactoryProvider;
            Provider<ActivityMetaFactory> activityMetaFactory = activityMetaFactoryProvider;
            Provider<TrackingService> trackingService = trackingServiceProvider;
            // StateBinderFactory receives the still-empty DelegateFactory rather than a finished
            // provider. This works because the constructor never calls get(); it only passes
            // providers along.
            Provider stateBinderFactory = new StateBinderFactory(activityStateFactoryProvider, activityMetaFactory, trackingService, itemBinderFactory);
            stateBinderProvider = !(stateBinderFactory instanceof DoubleCheck) ? new DoubleCheck<>(stateBinderFactory)
                    : stateBinderFactory;
            // Three module flags are kept as typed locals; the gate flag also feeds
            // FlagGateFactory a few lines below.
            DispatchFlagFactory dispatchFlagFactory = (DispatchFlagFactory) (dispatchFlagProvider = new DispatchFlagFactory(activityModule));
            RelayFlagFactory relayFlagFactory = (RelayFlagFactory) (relayFlagProvider = new RelayFlagFactory(activityModule));
            GateFlagFactory gateFlagFactory = (GateFlagFactory) (gateFlagProvider = new GateFlagFactory(activityModule));
            Provider<ViewEventListener> dispatchEventListener = viewEventListenerProvider;
            Provider<ActivityTrackerFactory> dispatchActivityTracker = activityTrackerFactoryProvider;
            Provider<SettingsSnapshot> dispatchSettingsSnapshot = settingsSnapshotProvider;
            // The event dispatcher is wrapped and then reused by the relay and by the dispatch,
            // content and container binders.
            Provider eventDispatcherFactory = new EventDispatcherFactory(dispatchEventListener, dispatchActivityTracker, dispatchSettingsSnapshot, dispatchFlagFactory, relayFlagFactory, gateFlagFactory);
            if (!(eventDispatcherFactory instanceof DoubleCheck)) {
                eventDispatcherFactory = new DoubleCheck<>(eventDispatcherFactory);
            }
            eventDispatcherProvider = eventDispatcherFactory;
            Provider eventRelayFactory = new EventRelayFactory(eventDispatcherFactory);
            eventRelayProvider = !(eventRelayFactory instanceof DoubleCheck) ? new DoubleCheck<>(eventRelayFactory) : eventRelayFactory;
            Provider<Boolean> gateFlag = gateFlagProvider;
            // FlagGate depends only on the gate flag field, which is the same object as
            // gateFlagFactory.
            FlagGateFactory flagGateFactory = new FlagGateFactory(gateFlag);
            Provider flagGate;
            // Casting to Object lets the instanceof test compile even when the declared factory
            // type could never be a DoubleCheck. The same cast appears for the other directly
            // typed factories below.
            if ((Object) flagGateFactory instanceof DoubleCheck) {
                flagGate = flagGateFactory;
            } else {
                flagGate = new DoubleCheck<>(flagGateFactory);
            }
            flagGateProvider = flagGate;
            Provider<ActivityListFactory> activityList = activityListFactoryProvider;
            Provider<StateBinder> stateBinder = stateBinderProvider;
            Provider<ItemRegistry> itemRegistry = itemRegistryProvider;
            Provider<EventRelay> eventRelay = eventRelayProvider;
            // The core binder takes the list factory, state binder, item registry, event relay and
            // flag gate. Each binder, loader, build step and the event reporter below then
            // receives coreBinderProvider.
            Provider coreBinderFactory = new CoreBinderFactory(activityList, stateBinder, itemRegistry, eventRelay,
                    flagGate);
            coreBinderProvider = !(coreBinderFactory instanceof DoubleCheck) ? new DoubleCheck<>(coreBinderFactory) : coreBinderFactory;
            AndroidSourceFactory androidSourceFactory = (AndroidSourceFactory) (androidSourceProvider = new AndroidSourceFactory(activityModule));
            DataSourceFactory dataSourceFactory = (DataSourceFactory) (dataSourceProvider = new DataSourceFactory(activityModule));
            // The source set combines the module's Android and data sources and is shared by the
            // image binder, build pipeline and build stage.
            Provider sourceSetFactory = new SourceSetFactory(androidSourceFactory, dataSourceFactory);
            if (!(sourceSetFactory instanceof DoubleCheck)) {
                sourceSetFactory = new DoubleCheck<>(sourceSetFactory);
            }
            sourceSetProvider = sourceSetFactory;
            // The module's GIF flag is one input to the image binder, which also takes the source
            // set and the view factory module.
            GifEnabledFlagFactory gifEnabledFlagFactory = (GifEnabledFlagFactory) (gifEnabledProvider = new GifEnabledFlagFactory(activityModule));
            Provider<CoreBinder> imageCoreBinder = coreBinderProvider;
            Provider<ViewFactoryModule> imageFactoryModule = viewFactoryModuleProvider;
            Provider imageBinderFactory = new ImageBinderFactory(imageCoreBinder, sourceSetFactory, imageFactoryModule, gifEnabledFlagFactory);
            imageBinderProvider = !(imageBinderFactory instanceof DoubleCheck) ? new DoubleCheck<>(imageBinderFactory) : imageBinderFactory;
            Provider clockSupplierFactory = ClockSupplierFactory.InstanceHolder.INSTANCE;
            if (!(clockSupplierFactory instanceof DoubleCheck)) {
                clockSupplierFactory = new DoubleCheck<>(clockSupplierFactory);
            }
            clockSupplierProvider = clockSupplierFactory;
            Provider<ActivityStateFactory> scopeStateFactory = this.activityStateFactoryProvider;
            // The state scope uses the clock and the activity-state placeholder, so it too
            // resolves through the delegate filled later.
            Provider stateScopeFactory = new StateScopeFactory(clockSupplierFactory, scopeStateFactory);
            this.scopeProvider = !(stateScopeFactory instanceof DoubleCheck) ? new DoubleCheck<>(stateScopeFactory) : stateScopeFactory;
            // Second placeholder: the cache supplier needs several binders that themselves take a
            // CacheSupplier. Those binders receive this DelegateFactory, and the real supplier is
            // attached after all of them exist.
            cacheSupplierProvider = new DelegateFactory();
            // The error collector is a wrapped singleton factory. The cache binder, both loaders,
            // view info tracking and reporting, the build steps, the error listener and
            // ViewScopeComponent all use it.
            ErrorCollectorFactory errorCollectorFactory = ErrorCollectorFactory.InstanceHolder.INSTANCE;
            Provider errorCollector;
            if ((Object) errorCollectorFactory instanceof DoubleCheck) {
                errorCollector = errorCollectorFactory;
            } else {
                errorCollector = new DoubleCheck<>(errorCollectorFactory);
            }
            errorCollectorProvider = errorCollector;
            Provider<CoreBinder> cacheCoreBinder = coreBinderProvider;
            Provider<RegistryHolder> registryHolderProvider = this.registryHolderProvider;
            Provider<StateScope> scopeProvider = this.scopeProvider;
            Provider<ClockSupplier> cacheClockSupplier = clockSupplierProvider;
            Provider<CacheSupplier> cacheCacheSupplier = cacheSupplierProvider;
            // The cache binder takes the cacheSupplier placeholder along with the scope and clock.
            // Its output is later passed into the real CacheSupplierFactory, which closes the
            // cycle.
            Provider cacheBinderFactory = new CacheBinderFactory(cacheCoreBinder, registryHolderProvider, scopeProvider, cacheClockSupplier, cacheCacheSupplier,
                    errorCollector);
            cacheBinderProvider = !(cacheBinderFactory instanceof DoubleCheck) ? new DoubleCheck<>(cacheBinderFactory) : cacheBinderFactory;
            Provider<CoreBinder> adapterCoreBinder = coreBinderProvider;
            Provider binderAdapterFactory = new BinderAdapterFactory(adapterCoreBinder);
            binderAdapterProvider = !(binderAdapterFactory instanceof DoubleCheck) ? new DoubleCheck<>(binderAdapterFactory)
                    : binderAdapterFactory;
            ErrorHandlerFactory errorHandlerFactory = (ErrorHandlerFactory) (errorHandlerProvider = new ErrorHandlerFactory(activityModule));
            Provider<ExecutorService> executor = sdkComponent.executorProvider;
            // The async handler pairs the module's error handler with the parent's
            // ExecutorService.
            Provider asyncHandlerFactory = new AsyncHandlerFactory(errorHandlerFactory, executor);
            if (!(asyncHandlerFactory instanceof DoubleCheck)) {
                asyncHandlerFactory = new DoubleCheck<>(asyncHandlerFactory);
            }
            asyncHandlerProvider = asyncHandlerFactory;
            Provider<CoreBinder> loaderCoreBinder = coreBinderProvider;
            Provider<ViewFactoryModule> loaderFactoryModule = viewFactoryModuleProvider;
            Provider<ErrorCollector> loaderErrorCollector = errorCollectorProvider;
            // asyncHandlerFactory here and asyncHandlerProvider in the GIF loader name the same
            // wrapped provider, so both loaders share one handler.
            Provider imageLoaderFactory = new ImageLoaderFactory(loaderCoreBinder, loaderFactoryModule, asyncHandlerFactory, loaderErrorCollector);
            imageLoaderProvider = !(imageLoaderFactory instanceof DoubleCheck) ? new DoubleCheck<>(imageLoaderFactory) : imageLoaderFactory;
            Provider<CoreBinder> gifCoreBinder = coreBinderProvider;
            Provider<ViewFactoryModule> gifFactoryModule = viewFactoryModuleProvider;
            Provider<AsyncHandler> gifAsyncHandler = asyncHandlerProvider;
            Provider<ErrorCollector> gifErrorCollector = errorCollectorProvider;
            Provider gifLoaderFactory = new GifLoaderFactory(gifCoreBinder, gifFactoryModule, gifAsyncHandler, gifErrorCollector);
            this.gifLoaderProvider = !(gifLoaderFactory instanceof DoubleCheck) ? new DoubleCheck<>(gifLoaderFactory)
                    : gifLoaderFactory;
            Provider<CoreBinder> scopedCoreBinder = coreBinderProvider;
            Provider<StateScope> scopedScope = this.scopeProvider;
            Provider<ClockSupplier> scopedClockSupplier = clockSupplierProvider;
            Provider<CacheSupplier> scopedCacheSupplier = cacheSupplierProvider;
            // The scoped, registry and dispatch binders all take the cacheSupplier placeholder and
            // the clock. The dispatch binder also gets the event dispatcher and the shared pool.
            Provider scopedBinderFactory = new ScopedBinderFactory(scopedCoreBinder, scopedScope, scopedClockSupplier, scopedCacheSupplier);
            scopedBinderProvider = !(scopedBinderFactory instanceof DoubleCheck) ? new DoubleCheck<>(scopedBinderFactory) : scopedBinderFactory;
            Provider<CoreBinder> registryCoreBinder = coreBinderProvider;
            Provider<RegistryHolder> registryBinderHolder = this.registryHolderProvider;
            Provider<CacheSupplier> registryCacheSupplier = cacheSupplierProvider;
            Provider<ClockSupplier> registryClockSupplier = clockSupplierProvider;
            Provider registryBinderFactory = new RegistryBinderFactory(registryCoreBinder, registryBinderHolder, registryCacheSupplier, registryClockSupplier);
            registryBinderProvider = !(registryBinderFactory instanceof DoubleCheck) ? new DoubleCheck<>(registryBinderFactory) : registryBinderFactory;
            // The shared pool is a wrapped singleton factory used by the dispatch binder, the pool
            // binder and the cache supplier.
            SharedPoolFactory sharedPoolFactory = SharedPoolFactory.InstanceHolder.INSTANCE;
            Provider sharedPool;
            if ((Object) sharedPoolFactory instanceof DoubleCheck) {
                sharedPool = sharedPoolFactory;
            } else {
                sharedPool = new DoubleCheck<>(sharedPoolFactory);
            }
            sharedPoolProvider = sharedPool;
            Provider<CoreBinder> dispatchCoreBinder = coreBinderProvider;
            Provider<RegistryHolder> dispatchRegistryHolder = this.registryHolderProvider;
            Provider<CacheSupplier> dispatchCacheSupplier = cacheSupplierProvider;
            Provider<ClockSupplier> dispatchClockSupplier = clockSupplierProvider;
            Provider<EventDispatcher> dispatchEventDispatcher = eventDispatcherProvider;
            Provider dispatchBinderFactory = new DispatchBinderFactory(dispatchCoreBinder, dispatchRegistryHolder, dispatchCacheSupplier, dispatchClockSupplier, dispatchEventDispatcher,
                    sharedPool);
            dispatchBinderProvider = !(dispatchBinderFactory instanceof DoubleCheck) ? new DoubleCheck<>(dispatchBinderFactory) : dispatchBinderFactory;
            Provider<ContentSource> androidSource = androidSourceProvider;
            // The source resolver depends only on the Android source; the content binder takes it
            // as its fourth argument.
            SourceResolverFactory sourceResolverFactory = new SourceResolverFactory(androidSource);
            Provider sourceResolver;
            if ((Object) sourceResolverFactory instanceof DoubleCheck) {
                sourceResolver = sourceResolverFactory;
            } else {
                sourceResolver = new DoubleCheck<>(sourceResolverFactory);
            }
            sourceResolverProvider = sourceResolver;
            Provider<CoreBinder> contentCoreBinder = coreBinderProvider;
            Provider<RegistryHolder> contentRegistryHolder = this.registryHolderProvider;
            Provider<ConfigSource> contentConfigSource = configSourceProvider;
            Provider<EventDispatcher> contentEventDispatcher = eventDispatcherProvider;
            Provider<ActivityTrackerFactory> contentActivityTracker = activityTrackerFactoryProvider;
            Provider<TrackingService> contentTrackingService = trackingServiceProvider;
            Provider<ClockSupplier> contentClockSupplier = clockSupplierProvider;
            Provider<Context> contentContext = contextProvider;
            // The content binder gathers nine providers, including the themed context and the
            // source resolver. Unlike the container binder, it does not take the cacheSupplier
            // placeholder.
            Provider contentBinderFactory = new ContentBinderFactory(contentCoreBinder, contentRegistryHolder, contentConfigSource, sourceResolver,
                    contentEventDispatcher, contentActivityTracker, contentTrackingService, contentClockSupplier, contentContext);
            contentBinderProvider = !(contentBinderFactory instanceof DoubleCheck) ? new DoubleCheck<>(contentBinderFactory) : contentBinderFactory;
            // contentConfigProvider is unwrapped and also feeds ContentSettingsFactory later.
            this.contentConfigProvider = new ContentConfigFactory(activityModule);
            ContentDefaultsFactory contentDefaultsFactory = ContentDefaultsFactory.InstanceHolder.INSTANCE;
            Provider contentDefaults;
            if ((Object) contentDefaultsFactory instanceof DoubleCheck) {
                contentDefaults = contentDefaultsFactory;
            } else {
                contentDefaults = new DoubleCheck<>(contentDefaultsFactory);
            }
            contentDefaultsProvider = contentDefaults;
            Provider<CoreBinder> containerCoreBinder = coreBinderProvider;
            Provider<RegistryHolder> containerRegistryHolder = this.registryHolderProvider;
            Provider<CacheSupplier> containerCacheSupplier = cacheSupplierProvider;
            Provider<ContentConfig> contentConfigProvider = this.contentConfigProvider;
            Provider<EventDispatcher> containerEventDispatcher = eventDispatcherProvider;
            Provider<StateScope> containerScope = this.scopeProvider;
            Provider<ClockSupplier> containerClockSupplier = clockSupplierProvider;
            Provider<ActivityTrackerFactory> containerActivityTracker = activityTrackerFactoryProvider;
            Provider<TrackingService> containerTrackingService = trackingServiceProvider;
            Provider<ErrorCollector> containerErrorCollector = errorCollectorProvider;
            // The container binder takes eleven providers. They include the cacheSupplier
            // placeholder and the contentDefaults local, which is the same object as
            // contentDefaultsProvider.
            Provider containerBinderFactory = new ContainerBinderFactory(containerCoreBinder, containerRegistryHolder, containerCacheSupplier, contentConfigProvider, contentDefaults,
                    containerEventDispatcher, containerScope, containerClockSupplier, containerActivityTracker, containerTrackingService, containerErrorCollector);
            containerBinderProvider = !(containerBinderFactory instanceof DoubleCheck) ? new DoubleCheck<>(containerBinderFactory) : containerBinderFactory;
            // The input and pool binders are stored unwrapped. The pool binder reuses the
            // inputCoreBinder local, which is coreBinderProvider.
            InputConfigFactory inputConfigFactory = (InputConfigFactory) (inputConfigProvider = new InputConfigFactory(activityModule));
            Provider<CoreBinder> inputCoreBinder = coreBinderProvider;
            Provider<ItemConfig> inputItemConfig = itemConfigProvider;
            Provider<ItemRegistry> inputItemRegistry = itemRegistryProvider;
            inputBinderProvider = new InputBinderFactory(inputCoreBinder, inputConfigFactory, inputItemConfig, inputItemRegistry);
            Provider<SharedPool> poolSharedPool = sharedPoolProvider;
            poolBinderProvider = new PoolBinderFactory(inputCoreBinder, poolSharedPool);
            // ViewInfo is null-checked only here, so a null one throws after everything above is
            // built, and the constructor never completes.
            Objects.requireNonNull(viewInfo, "instance cannot be null");
            InstanceFactory viewInfoFactory = (InstanceFactory) (viewInfoProvider = new InstanceFactory(viewInfo));
            Provider<ViewEventListener> trackerEventListener = viewEventListenerProvider;
            Provider<ErrorCollector> trackerErrorCollector = errorCollectorProvider;
            Provider<ActivityTrackerFactory> trackerActivityTracker = activityTrackerFactoryProvider;
            // The view info tracker combines the constant ViewInfo with the event listener, error
            // collector and tracker factory. The reporter and builder take it directly, and the
            // event reporter takes it through the reporter.
            Provider viewInfoTrackerFactory = new ViewInfoTrackerFactory(viewInfoFactory, trackerEventListener, trackerErrorCollector, trackerActivityTracker);
            if (!(viewInfoTrackerFactory instanceof DoubleCheck)) {
                viewInfoTrackerFactory = new DoubleCheck<>(viewInfoTrackerFactory);
            }
            viewInfoTrackerProvider = viewInfoTrackerFactory;
            Provider<ErrorCollector> reporterErrorCollector = errorCollectorProvider;
            ViewInfoReporterFactory viewInfoReporterFactory = new ViewInfoReporterFactory(reporterErrorCollector, viewInfoTrackerFactory);
            Provider viewInfoReporter;
            if ((Object) viewInfoReporterFactory instanceof DoubleCheck) {
                viewInfoReporter = viewInfoReporterFactory;
            } else {
                viewInfoReporter = new DoubleCheck<>(viewInfoReporterFactory);
            }
            viewInfoReporterProvider = viewInfoReporter;
            ReportFlagFactory reportFlagFactory = (ReportFlagFactory) (reportFlagProvider = new ReportFlagFactory(activityModule));
            Provider<CoreBinder> reportCoreBinder = coreBinderProvider;
            Provider<ActivityTrackerFactory> reportActivityTracker = activityTrackerFactoryProvider;
            Provider<ContentSource> reportAndroidSource = androidSourceProvider;
            Provider<ErrorCollector> reportErrorCollector;
            // The chained assignment makes builderErrorCollector and reportErrorCollector both
            // refer to errorCollectorProvider; the raw-typed copy goes to ViewInfoBuilderFactory.
            Provider builderErrorCollector = reportErrorCollector = errorCollectorProvider;
            // The report binder is unwrapped. It takes the wrapped viewInfoReporter local and the
            // module report flag, which ViewScopeComponent also reads.
            reportBinderProvider = new ReportBinderFactory(reportCoreBinder, reportActivityTracker, reportAndroidSource, viewInfoReporter, reportErrorCollector, reportFlagFactory);
            Provider<ViewInfoTracker> builderViewInfoTracker = viewInfoTrackerProvider;
            Provider viewInfoBuilderFactory = new ViewInfoBuilderFactory(builderErrorCollector, builderViewInfoTracker);
            if (!(viewInfoBuilderFactory instanceof DoubleCheck)) {
                viewInfoBuilderFactory = new DoubleCheck<>(viewInfoBuilderFactory);
            }
            viewInfoBuilderProvider = viewInfoBuilderFactory;
            Provider<CoreBinder> pipelineCoreBinder = coreBinderProvider;
            Provider<SourceSet> pipelineSourceSet = sourceSetProvider;
            Provider<ErrorCollector> pipelineErrorCollector = errorCollectorProvider;
            // The pipeline and the stage take the same four inputs. The pipeline gets the local
            // viewInfoBuilderFactory and the stage gets the field, and both are the same wrapped
            // builder.
            Provider buildPipelineFactory = new BuildPipelineFactory(pipelineCoreBinder, pipelineSourceSet, viewInfoBuilderFactory, pipelineErrorCollector);
            buildPipelineProvider = !(buildPipelineFactory instanceof DoubleCheck) ? new DoubleCheck<>(buildPipelineFactory)
                    : buildPipelineFactory;
            Provider<CoreBinder> stageCoreBinder = coreBinderProvider;
            Provider<SourceSet> stageSourceSet = sourceSetProvider;
            Provider<ViewInfoBuilder> stageViewInfoBuilder = viewInfoBuilderProvider;
            Provider<ErrorCollector> stageErrorCollector = errorCollectorProvider;
            Provider buildStageFactory = new BuildStageFactory(stageCoreBinder, stageSourceSet, stageViewInfoBuilder, stageErrorCollector);
            buildStageProvider = !(buildStageFactory instanceof DoubleCheck) ? new DoubleCheck<>(buildStageFactory) : buildStageFactory;
            Provider<CoreBinder> eventCoreBinder = coreBinderProvider;
            Provider<ViewInfoReporter> eventViewInfoReporter = viewInfoReporterProvider;
            Provider<ViewEventListener> eventViewEventListener = viewEventListenerProvider;
            // The event reporter is the last of the cache supplier's inputs built before it.
            EventReporterFactory eventReporterFactory = new EventReporterFactory(eventCoreBinder, eventViewInfoReporter, eventViewEventListener);
            Provider eventReporter;
            if ((Object) eventReporterFactory instanceof DoubleCheck) {
                eventReporter = eventReporterFactory;
            } else {
                eventReporter = new DoubleCheck<>(eventReporterFactory);
            }
            eventReporterProvider = eventReporter;
            // cacheSupplierProvider is read while it is still the empty DelegateFactory, so this
            // local can be cast back to attach the real factory.
            Provider<CacheSupplier> cacheSupplierDelegate = cacheSupplierProvider;
            Provider<SettingsHolder> settingsHolder = settingsHolderProvider;
            Provider<ImageBinder> imageBinder = imageBinderProvider;
            Provider<CacheBinder> cacheBinder = cacheBinderProvider;
            Provider<BinderAdapter> binderAdapter = binderAdapterProvider;
            Provider<ImageLoader> imageLoader = imageLoaderProvider;
            Provider<GifLoader> gifLoaderProvider = this.gifLoaderProvider;
            Provider<ScopedBinder> scopedBinder = scopedBinderProvider;
            Provider<RegistryBinder> registryBinder = registryBinderProvider;
            Provider<DispatchBinder> dispatchBinder = dispatchBinderProvider;
            Provider<ContentBinder> contentBinder = contentBinderProvider;
            Provider<ContainerBinder> containerBinder = containerBinderProvider;
            Provider<InputBinder> inputBinder = inputBinderProvider;
            Provider<PoolBinder> poolBinder = poolBinderProvider;
            Provider<ReportBinder> reportBinder = reportBinderProvider;
            Provider<BuildPipeline> buildPipeline = buildPipelineProvider;
            Provider<BuildStage> buildStage = buildStageProvider;
            Provider<ItemRegistry> cacheItemRegistry = itemRegistryProvider;
            Provider<SharedPool> cacheSharedPool = sharedPoolProvider;
            // The real cache supplier draws on nineteen providers. The cache, scoped, registry,
            // dispatch and container binders among them were built with the cacheSupplier
            // placeholder, which is why that placeholder is needed.
            Provider cacheSupplierFactory = new CacheSupplierFactory(settingsHolder, imageBinder, cacheBinder, binderAdapter,
                    imageLoader, gifLoaderProvider, scopedBinder, registryBinder, dispatchBinder, contentBinder, containerBinder,
                    inputBinder, poolBinder, reportBinder, buildPipeline, buildStage, eventReporter, cacheItemRegistry,
                    cacheSharedPool);
            if (!(cacheSupplierFactory instanceof DoubleCheck)) {
                cacheSupplierFactory = new DoubleCheck<>(cacheSupplierFactory);
            }
            // Cyclic bindings are completed by handing the real factory to the delegate placeholder.
            DelegateFactory cacheSupplierDelegateFactory = (DelegateFactory) cacheSupplierDelegate;
            // A DelegateFactory is filled once; if its delegate is already set, this throws
            // IllegalStateException. Afterwards, calls through cacheSupplierProvider reach the
            // wrapped CacheSupplierFactory.
            if (cacheSupplierDelegateFactory.delegate != null) {
                throw new IllegalStateException();
            }
            cacheSupplierDelegateFactory.delegate = cacheSupplierFactory;
            Provider<ActivityStateFactory> stateFactoryDelegate = this.activityStateFactoryProvider;
            Provider<RegistryHolder> stateRegistryHolder = this.registryHolderProvider;
            Provider<CacheSupplier> stateCacheSupplier = cacheSupplierProvider;
            // The activity state factory is built only now because it needs cacheSupplierProvider.
            // It receives the placeholder, which by this point forwards to the real supplier.
            Provider activityStateFactoryFactory = new ActivityStateFactoryFactory(stateRegistryHolder, stateCacheSupplier);
            if (!(activityStateFactoryFactory instanceof DoubleCheck)) {
                activityStateFactoryFactory = new DoubleCheck<>(activityStateFactoryFactory);
            }
            DelegateFactory stateDelegateFactory = (DelegateFactory) stateFactoryDelegate;
            // The same single-fill rule applies to the second placeholder. StateBinderFactory and
            // StateScopeFactory, built earlier, resolve through it from here on.
            if (stateDelegateFactory.delegate != null) {
                throw new IllegalStateException();
            }
            stateDelegateFactory.delegate = activityStateFactoryFactory;
            Provider<ViewEventListener> errorEventListener = viewEventListenerProvider;
            Provider<ErrorCollector> errorListenerCollector = errorCollectorProvider;
            // The error listener joins the view event listener with the shared error collector.
            Provider errorListenerFactory = new ErrorListenerFactory(errorEventListener, errorListenerCollector);
            errorListenerProvider = !(errorListenerFactory instanceof DoubleCheck) ? new DoubleCheck<>(errorListenerFactory)
                    : errorListenerFactory;
            // Builder defaults come from a static singleton factory, wrapped per
            // ActivityComponent; no other provider in this constructor takes it.
            Provider builderDefaultsFactory = BuilderDefaultsFactory.InstanceHolder.INSTANCE;
            builderDefaultsProvider = !(builderDefaultsFactory instanceof DoubleCheck) ? new DoubleCheck<>(builderDefaultsFactory)
                    : builderDefaultsFactory;
            Provider<ContentConfig> settingsContentConfig = this.contentConfigProvider;
            Provider<ContentDefaults> settingsContentDefaults = contentDefaultsProvider;
            // Content settings, returned by getContentSettings, combine the unwrapped content
            // config with the wrapped content defaults.
            Provider contentSettingsFactory = new ContentSettingsFactory(settingsContentConfig, settingsContentDefaults);
            contentSettingsProvider = !(contentSettingsFactory instanceof DoubleCheck) ? new DoubleCheck<>(contentSettingsFactory)
                    : contentSettingsFactory;
            Provider<HistogramReporter> histogramReporter = sdkComponent.reporterProvider;
            // The histogram bridge adapts the parent's reporterProvider, which SdkComponent leaves
            // unwrapped, and the bridge itself is wrapped here.
            Provider histogramBridgeFactory = new HistogramBridgeFactory(histogramReporter);
            histogramBridgeProvider = !(histogramBridgeFactory instanceof DoubleCheck) ? new DoubleCheck<>(histogramBridgeFactory)
                    : histogramBridgeFactory;
            Provider<ContextThemeWrapper> renderThemeWrapper = contextThemeWrapperProvider;
            // RenderScript creation takes the activity's theme wrapper provider, passed through a
            // raw cast to Provider.
            Provider renderScriptFactory = new RenderScriptFactory((Provider) renderThemeWrapper);
            renderScriptProvider = !(renderScriptFactory instanceof DoubleCheck) ? new DoubleCheck<>(renderScriptFactory) : renderScriptFactory;
            // The view flag is unwrapped and read by ViewScopeComponent's shape selector.
            viewFlagProvider = new ViewFlagFactory(activityModule);
        }

        public CacheSupplier getCacheSupplier() {
            // Goes through the cacheSupplier DelegateFactory, which forwards to the wrapped
            // CacheSupplierFactory attached in the constructor.
            return cacheSupplierProvider.get();
        }

        public ContentSettings getContentSettings() {
            return contentSettingsProvider.get();
        }

        public TrackingService getTrackingService() {
            return trackingServiceProvider.get();
        }

        public ActivityTrackerFactory getActivityTracker() {
            // Reads the module's field directly rather than activityTrackerFactoryProvider. A null
            // value throws NullPointerException with this message rather than being returned.
            ActivityTrackerFactory activityTracker = module.activityTrackerFactory;
            Objects.requireNonNull(activityTracker, "Cannot return null from a non-@Nullable @Provides method");
            return activityTracker;
        }
    }

    /**
     * View scope built from an ActivityComponent and a ShapeProvider. It builds style, shape and
     * error-reporting providers on top of the activity's theme wrapper, item, cache, flag and
     * error providers.
     */
    public static final class ViewScopeComponent implements ViewApi {
        public final ActivityComponent activityComponent;
        public Provider<ViewDefaults> viewDefaultsProvider;
        public Provider<ViewStyle> viewStyleProvider;
        public Provider<ShapeProvider> shapeProvider;
        public Provider<ShapeItems> shapeItemsProvider;
        public Provider<ShapeCache> shapeCacheProvider;
        public Provider<ShapeRenderer> shapeRendererProvider;
        public Provider<ShapeSelector> shapeSelectorProvider;
        public Provider<ShapeState> shapeStateProvider;
        public Provider<ViewClock> viewClockProvider;
        public Provider<ViewErrorReporter> viewErrorReporterProvider;

        /**
         * The component must be fully constructed, since its provider fields, including the filled
         * cacheSupplier placeholder, are read here. The shape is null-checked only after the view
         * defaults and style providers exist.
         */
        public ViewScopeComponent(SdkComponent sdkComponent, ActivityComponent component, ShapeProvider shape) {
            activityComponent = component;
            Provider viewDefaultsFactory = ViewDefaultsFactory.InstanceHolder.INSTANCE;
            if (!(viewDefaultsFactory instanceof DoubleCheck)) {
                viewDefaultsFactory = new DoubleCheck<>(viewDefaultsFactory);
            }
            viewDefaultsProvider = viewDefaultsFactory;
            // The view style uses the activity's raw ContextThemeWrapper provider plus the view
            // defaults, so the style depends on the activity's theme wrapper.
            Provider themeWrapper = component.contextThemeWrapperProvider;
            Provider viewStyleFactory = new ViewStyleFactory(themeWrapper, viewDefaultsFactory);
            viewStyleProvider = !(viewStyleFactory instanceof DoubleCheck) ? new DoubleCheck<>(viewStyleFactory) : viewStyleFactory;
            Objects.requireNonNull(shape, "instance cannot be null");
            InstanceFactory shapeFactory = (InstanceFactory) (this.shapeProvider = new InstanceFactory(shape));
            Provider<ItemConfig> itemConfig = component.itemConfigProvider;
            Provider<ItemRegistry> itemRegistry = component.itemRegistryProvider;
            // Shape items combine the constant shape with the activity's item config and item
            // registry.
            Provider shapeItemsFactory = new ShapeItemsFactory(shapeFactory, itemConfig, itemRegistry);
            shapeItemsProvider = !(shapeItemsFactory instanceof DoubleCheck) ? new DoubleCheck<>(shapeItemsFactory) : shapeItemsFactory;
            Provider<ShapeProvider> shapeProvider = this.shapeProvider;
            Provider<CacheSupplier> cacheSupplier = component.cacheSupplierProvider;
            // The shape cache and the shape renderer each take the shape and the activity's
            // cacheSupplierProvider, which is the DelegateFactory filled in the ActivityComponent
            // constructor.
            Provider shapeCacheFactory = new ShapeCacheFactory(shapeProvider, cacheSupplier);
            shapeCacheProvider = !(shapeCacheFactory instanceof DoubleCheck) ? new DoubleCheck<>(shapeCacheFactory) : shapeCacheFactory;
            Provider<ShapeProvider> rendererShape = this.shapeProvider;
            Provider<CacheSupplier> rendererCacheSupplier = component.cacheSupplierProvider;
            Provider shapeRendererFactory = new ShapeRendererFactory(rendererShape, rendererCacheSupplier);
            if (!(shapeRendererFactory instanceof DoubleCheck)) {
                shapeRendererFactory = new DoubleCheck<>(shapeRendererFactory);
            }
            shapeRendererProvider = shapeRendererFactory;
            Provider<Boolean> viewFlag = component.viewFlagProvider;
            Provider<ShapeCache> shapeCache = shapeCacheProvider;
            // The selector combines the activity's view flag with the shape cache field and the
            // wrapped renderer local.
            Provider shapeSelectorFactory = new ShapeSelectorFactory(viewFlag, shapeCache, shapeRendererFactory);
            shapeSelectorProvider = !(shapeSelectorFactory instanceof DoubleCheck) ? new DoubleCheck<>(shapeSelectorFactory) : shapeSelectorFactory;
            Provider<ShapeProvider> stateShape = this.shapeProvider;
            Provider shapeStateFactory = new ShapeStateFactory(stateShape);
            shapeStateProvider = !(shapeStateFactory instanceof DoubleCheck) ? new DoubleCheck<>(shapeStateFactory) : shapeStateFactory;
            Provider viewClockFactory = ViewClockFactory.InstanceHolder.INSTANCE;
            if (!(viewClockFactory instanceof DoubleCheck)) {
                viewClockFactory = new DoubleCheck<>(viewClockFactory);
            }
            viewClockProvider = viewClockFactory;
            Provider<ErrorCollector> errorCollector = component.errorCollectorProvider;
            Provider<Boolean> reportFlag = component.reportFlagProvider;
            // The view error reporter uses the activity's shared error collector and report flag
            // together with the wrapped view clock.
            Provider viewErrorReporterFactory = new ViewErrorReporterFactory(errorCollector, reportFlag, viewClockFactory);
            viewErrorReporterProvider = !(viewErrorReporterFactory instanceof DoubleCheck) ? new DoubleCheck<>(viewErrorReporterFactory) : viewErrorReporterFactory;
        }

        public ViewErrorReporter getViewErrorReporter() {
            return viewErrorReporterProvider.get();
        }

        public ViewStyle getViewStyle() {
            return viewStyleProvider.get();
        }

        public ErrorCollector getErrorCollector() {
            // Reads from the ActivityComponent's errorCollectorProvider rather than a view-level
            // provider, so both scopes return what that one wrapped provider gives.
            return activityComponent.errorCollectorProvider.get();
        }
    }
}
