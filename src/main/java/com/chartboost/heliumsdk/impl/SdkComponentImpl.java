package com.chartboost.heliumsdk.impl;

import android.app.Application;
import android.content.Context;

import com.didi.drouter.api.DRouter;
import com.didi.drouter.store.ServiceKey;

/**
 * The application's own start-up, which SdkApplication creates and hands each of its calls to: it
 * keeps the application where the code reads it (AppState2.application, AppInfoHelper), starts DRouter, ARouter
 * (ARouterInitializer) and the activity lifecycle tracker, registers the DRouter services, then runs the start-up
 * tasks registered with DRouter under RouterApi.Task.
 */
public final class SdkComponentImpl {
    private final Application application;

    public SdkComponentImpl(Application application) {
        this.application = application;
    }

    public void attach(Context base) {
        AppState2.application = application;
        AppInfoHelper.instance.init(application);
    }

    public void onCreate() {
        DRouter.init(application);
        registerServices();
        ARouterInitializer.init(application);
        ActivityLifecycleTracker.getInstance().registerCallbacks(application);
        for (RouterApi.Task task : DRouter.build(RouterApi.Task.class).getAllService()) {
            task.run();
        }
        registerStartupModules();
        StartupInitializer.initialize();
    }

    /**
     * The generated DRouter table (com.didi.drouter.loader.host.ServiceLoader) is held: its entries whose
     * service classes build are registered here, each under its @Service function, with the instance its
     * own proxy creates (the home options repository's proxy is not in the code: it is made directly).
     */
    private void registerServices() {
        register(RouterApi.Task.class, new ContextObjectFactory().create(application));
        register(ReferrerSource.class, new ServiceProvider().create(application));
        register(OO0OI.class, new I1iu3007u300780IIu3007());
        register(I0u300708iI0IO8.class, new MediationAdService());
        register(AnalyticsService.class, new TrackingService());
    }

    /** The start-up's own @Service modules (cache = 2: one instance each), under their @Service function. */
    private void registerStartupModules() {
        register(ServiceContract.class, new ServiceInitializer());
        register(SdkInitializer2.class, new SdkInitializerImpl());
        register(StartupApi.class, new StartupService());
        register(RemoteConfigFeed.class, (RemoteConfigFeed) () -> RemoteConfigRepository.configData);
    }

    private <T> void register(Class<T> function, Object service) {
        DRouter.register(ServiceKey.build(function), function.cast(service));
    }

    public void onLowMemory() {
    }

    public void onTerminate() {
    }

    public void onTrimMemory(int level) {
    }
}
