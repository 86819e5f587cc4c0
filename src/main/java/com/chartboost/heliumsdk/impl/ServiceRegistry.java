/*
 * Collects service objects by asking the shared ServiceRouterLookup router for each interface type
 * in a fixed order. Each non-null result is added to a list, and each null one causes a log event
 * through the lazily created analytics writer. getServices fills one static list that later calls
 * reuse. createServiceList resolves a different set of five types into a new list on every call.
 * Two generic lookups forward their arguments unchanged to ServiceLocator.INSTANCE.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

public final class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = null;

    /**
     * LoggerProvider supplies the value. getValue is called only in branches where a lookup
     * returns null, and the result is cast to Logger4.AnalyticsWriter before writing to its sink.
     */
    public static final Lazy lazyLogger$delegate = LazyFactory.lazy(LoggerProvider.INSTANCE);

    /**
     * getServices returns this list itself, not a copy, so anything a caller adds or removes
     * changes what later calls see.
     */
    public static final List<BaseModel2> services = new ArrayList<>();

    // Fills the shared list on first use; services that cannot be resolved are logged and skipped
    public static final List<BaseModel2> getServices() {
        // Emptiness is the only sign that filling has happened. If all ten lookups return null,
        // the list stays empty, and the next call repeats every lookup and logs again. If only
        // ConfigModule resolves, the list holds one item, and later calls skip this block even
        // though nine services are still missing.
        if (services.isEmpty()) {
            // One router reference serves all ten lookups, and each lookup passes the wanted
            // interface's class object.
            ServiceRouterLookup router = ServiceRouterLookup.〇0iQ0〇I0QQ0;
            LifecycleService lifecycleService = router.〇0iQ0〇I0QQ0(LifecycleService.class, "");
            if (lifecycleService != null) {
                // The order of these additions fixes the list order: LifecycleService first, then
                // ConfigModule, ConsentProvider, AnalyticsService, StorageService,
                // CacheDataSource, RemoteConfigModule, FeatureFlag, SessionTracker and
                // CacheEntry2.
                services.add(lifecycleService);
            } else {
                // A failed lookup does not stop the method; it is logged and the remaining lookups
                // still run, so the list can end with fewer than ten entries.
                Logger4.AnalyticsWriter e = (Logger4.AnalyticsWriter) lazyLogger$delegate.getValue();
                e.sink.logEvent("", DecryptionHelper2.decode(new byte[]{}, 87), null);
            }
            ConfigModule configService = router.〇0iQ0〇I0QQ0(ConfigModule.class, "");
            if (configService != null) {
                services.add(configService);
            } else {
                Logger4.AnalyticsWriter e2 = (Logger4.AnalyticsWriter) lazyLogger$delegate.getValue();
                e2.sink.logEvent("", StringLoader.decode(new byte[]{}, 181), null);
            }
            ConsentProvider consentProvider = router.〇0iQ0〇I0QQ0(ConsentProvider.class, "");
            if (consentProvider != null) {
                services.add(consentProvider);
            } else {
                Logger4.AnalyticsWriter e3 = (Logger4.AnalyticsWriter) lazyLogger$delegate.getValue();
                e3.sink.logEvent("", DecryptionHelper2.decode(new byte[]{}, 210), null);
            }
            AnalyticsService analyticsService = router.〇0iQ0〇I0QQ0(AnalyticsService.class, "");
            if (analyticsService != null) {
                services.add(analyticsService);
            } else {
                Logger4.AnalyticsWriter e4 = (Logger4.AnalyticsWriter) lazyLogger$delegate.getValue();
                e4.sink.logEvent("", StringLoader.decode(new byte[]{}, 107), null);
            }
            StorageService storageService = router.〇0iQ0〇I0QQ0(StorageService.class, "");
            if (storageService != null) {
                services.add(storageService);
            } else {
                Logger4.AnalyticsWriter e5 = (Logger4.AnalyticsWriter) lazyLogger$delegate.getValue();
                e5.sink.logEvent("", StringLoader.decode(new byte[]{}, 61), null);
            }
            CacheDataSource cacheDataSource = router.〇0iQ0〇I0QQ0(CacheDataSource.class, "");
            if (cacheDataSource != null) {
                services.add(cacheDataSource);
            } else {
                Logger4.AnalyticsWriter e6 = (Logger4.AnalyticsWriter) lazyLogger$delegate.getValue();
                e6.sink.logEvent("", StringLoader.decode(new byte[]{}, 25), null);
            }
            RemoteConfigModule remoteConfig = router.〇0iQ0〇I0QQ0(RemoteConfigModule.class, "");
            if (remoteConfig != null) {
                services.add(remoteConfig);
            } else {
                Logger4.AnalyticsWriter e7 = (Logger4.AnalyticsWriter) lazyLogger$delegate.getValue();
                e7.sink.logEvent("", DecryptionHelper2.decode(new byte[]{}, 166), null);
            }
            FeatureFlag featureFlag = router.〇0iQ0〇I0QQ0(FeatureFlag.class, "");
            if (featureFlag != null) {
                services.add(featureFlag);
            } else {
                Logger4.AnalyticsWriter e8 = (Logger4.AnalyticsWriter) lazyLogger$delegate.getValue();
                e8.sink.logEvent("", DecryptionHelper2.decode(new byte[]{}, 130), null);
            }
            SessionTracker sessionTracker = router.〇0iQ0〇I0QQ0(SessionTracker.class, "");
            if (sessionTracker != null) {
                services.add(sessionTracker);
            } else {
                Logger4.AnalyticsWriter e9 = (Logger4.AnalyticsWriter) lazyLogger$delegate.getValue();
                e9.sink.logEvent("", DecryptionHelper2.decode(new byte[]{}, 219), null);
            }
            CacheEntry2 cacheEntry = router.〇0iQ0〇I0QQ0(CacheEntry2.class, "");
            if (cacheEntry != null) {
                services.add(cacheEntry);
            } else {
                Logger4.AnalyticsWriter e10 = (Logger4.AnalyticsWriter) lazyLogger$delegate.getValue();
                e10.sink.logEvent("", StringLoader.decode(new byte[]{}, 131), null);
            }
        }
        return services;
    }

    // Builds a new list on each call; services that cannot be resolved are logged and skipped
    public static final List<BaseModel2> createServiceList() {
        // This local list hides the static field of the same name, so the list that getServices
        // keeps is never touched here.
        List<BaseModel2> services = new ArrayList<>();
        ServiceRouterLookup router = ServiceRouterLookup.〇0iQ0〇I0QQ0;
        // Unlike getServices, this resolves on every call, so repeated calls repeat all five
        // lookups and any failure logging.
        CoreService coreService = router.〇0iQ0〇I0QQ0(CoreService.class, "");
        if (coreService != null) {
            services.add(coreService);
        } else {
            Logger4.AnalyticsWriter e = (Logger4.AnalyticsWriter) lazyLogger$delegate.getValue();
            e.sink.logEvent("", StringLoader.decode(new byte[]{}, 254), null);
        }
        IntentHandler intentHandler = router.〇0iQ0〇I0QQ0(IntentHandler.class, "");
        if (intentHandler != null) {
            services.add(intentHandler);
        } else {
            Logger4.AnalyticsWriter e2 = (Logger4.AnalyticsWriter) lazyLogger$delegate.getValue();
            e2.sink.logEvent("", StringLoader.decode(new byte[]{}, 92), null);
        }
        EventTracker eventTracker = router.〇0iQ0〇I0QQ0(EventTracker.class, "");
        if (eventTracker != null) {
            services.add(eventTracker);
        } else {
            Logger4.AnalyticsWriter e3 = (Logger4.AnalyticsWriter) lazyLogger$delegate.getValue();
            e3.sink.logEvent("", DecryptionHelper2.decode(new byte[]{}, 89), null);
        }
        IntentReceiverCallback intentReceiverCallback = router.〇0iQ0〇I0QQ0(IntentReceiverCallback.class, "");
        if (intentReceiverCallback != null) {
            services.add(intentReceiverCallback);
        } else {
            Logger4.AnalyticsWriter e4 = (Logger4.AnalyticsWriter) lazyLogger$delegate.getValue();
            e4.sink.logEvent("", DecryptionHelper2.decode(new byte[]{}, 84), null);
        }
        NetworkService networkService = router.〇0iQ0〇I0QQ0(NetworkService.class, "");
        if (networkService != null) {
            services.add(networkService);
        } else {
            Logger4.AnalyticsWriter e5 = (Logger4.AnalyticsWriter) lazyLogger$delegate.getValue();
            e5.sink.logEvent("", StringLoader.decode(new byte[]{}, 110), null);
        }
        // The list holds up to five entries in the order CoreService, IntentHandler, EventTracker,
        // IntentReceiverCallback, NetworkService; a service that fails to resolve is left out
        // rather than added as null.
        return services;
    }

    /** SdkInitializerImpl's name for {@link #INSTANCE}. */
    public static final ServiceRegistry Companion = INSTANCE;

    /** EventCollector's lookups: they hand on to {@link ServiceLocator}. */
    public static <T> T getOrThrow(Class<T> function, String alias) {
        return ServiceLocator.INSTANCE.getOrThrow(function, alias);
    }

    /**
     * Works like getOrThrow but calls createInstance on ServiceLocator.INSTANCE, passing both
     * arguments through.
     */
    public static <T> T createInstance(Class<T> function, String alias) {
        return ServiceLocator.INSTANCE.createInstance(function, alias);
    }
}
