package com.chartboost.heliumsdk.impl;

import android.app.Application;
import android.content.Context;

/**
 * The application's own start-up, which SdkApplication creates and hands each of its calls to: it
 * keeps the application where the code reads it (AppState2.application, AppInfoHelper), starts DRouter, ARouter
 * (ARouterInitializer) and the activity lifecycle tracker, then runs the start-up tasks registered with DRouter under
 * RouterApi.Task.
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
        com.didi.drouter.api.DRouter.init(application);
        ARouterInitializer.init(application);
        ActivityLifecycleTracker.getInstance().registerCallbacks(application);
        for (RouterApi.Task task : com.didi.drouter.api.DRouter.build(RouterApi.Task.class).getAllService()) {
            task.run();
        }
    }

    public void onLowMemory() {
    }

    public void onTerminate() {
    }

    public void onTrimMemory(int level) {
    }
}
