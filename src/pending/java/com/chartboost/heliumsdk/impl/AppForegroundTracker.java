package com.chartboost.heliumsdk.impl;

public final class AppForegroundTracker implements AppLifecycleListener{
    @Override
    public void start() {
        TaskScope scope = ScopeFactory.createScope();
        CoroutineBuilders.launch$default(scope, null, null, new DelayedAdjustTask(null), 3, null);
    }
}
