/*
 * Spread across the Application callbacks, so the order of calls matters: attach must come first
 * so that AppState2.application is set before anything in onCreate reads it. onCreate then starts
 * the routers and trackers and fills DRouter's table by hand, and only then runs the start-up
 * tasks. The memory and terminate callbacks do nothing.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Application;
import android.content.Context;

import com.didi.drouter.api.DRouter;
import com.didi.drouter.store.ServiceKey;

/**
 * The application's own start-up, which SdkApplication creates and hands each of its calls to: it
 * keeps the application where the code reads it (AppState2.application, AppInfoHelper), starts DRouter, ARouter
 * (ARouterInitializer) and the activity lifecycle tracker, registers the DRouter services, then runs the start-up
 * tasks registered with DRouter under iIIi0I1.IiQ1Q8O (RouterApi.Task).
 */
public final class SdkComponentImpl {
    private final Application application;

    public SdkComponentImpl(Application application) {
        this.application = application;
    }

    public void attach(Context base) {
        // The base context is not used; only the application passed to the constructor is stored.
        AppState2.application = application;
        AppInfoHelper.instance.init(application);
    }

    public void onCreate() {
        DRouter.init(application);
        // Must follow DRouter.init and come before the task loop, because the loop looks up the
        // task service registered here.
        registerServices();
        ARouterInitializer.init(application);
        ActivityLifecycleTracker.getInstance().registerCallbacks(application);
        // getAllService returns every registered implementation, including the one from
        // registerServices. Each runs synchronously on the calling thread, in the order DRouter
        // returns them.
        for (iIIi0I1.IiQ1Q8O task : DRouter.build(iIIi0I1.IiQ1Q8O.class).getAllService()) {
            task.run();
        }
        registerStartupModules();
        StartupInitializer.initialize();
    }

    /**
     * DRouter loads the generated table (com.didi.drouter.loader.host.ServiceLoader) itself, but which of its
     * coded entries are these @Service classes can't be told, so each is registered here under its @Service
     * function, with the instance its own proxy creates.
     */
    private void registerServices() {
        register(iIIi0I1.IiQ1Q8O.class, new ContextObjectFactory().create(application));
        register(ReferrerSource.class, new ServiceProvider().create(application));
        register(AdManagerService.class, new MediationAdService());
        register(AnalyticsService.class, new TrackingService());
        register(DialogProvider.class, new DialogService());
    }

    /**
     * The start-up's own @Service modules (cache = 2: one instance each), under their @Service function and
     * under the key ServiceRegistry looks each up by (the same module under another name).
     */
    private void registerStartupModules() {
        // register returns the instance it stored, so the inner call's result is registered again
        // under a second key and one object answers both lookups.
        register(LifecycleService.class, register(ServiceContract.class, new ServiceInitializer()));
        register(StorageService.class, register(SdkInitializer2.class, new SdkInitializerImpl()));
        register(ConfigModule.class, register(StartupApi.class, new StartupService()));
        // One instance serves three keys, so state set through one interface is seen through the
        // others.
        RemoteConfigModuleImpl remoteConfig = new RemoteConfigModuleImpl();
        register(RemoteConfigModule.class, remoteConfig);
        register(RemoteConfigFeed.class, remoteConfig);
        register(RemoteConfigService.class, remoteConfig);
    }

    private <T> T register(Class<T> function, Object service) {
        // cast throws ClassCastException when service does not implement function, so a mismatched
        // pair fails at start-up and not at lookup.
        DRouter.register(ServiceKey.build(function), function.cast(service));
        return function.cast(service);
    }

    public void onLowMemory() {
    }

    public void onTerminate() {
    }

    public void onTrimMemory(int level) {
    }
}
