/*
 * When started, launches a DelayedAdjustTask coroutine in a newly created scope, passing null
 * context and start arguments.
 */
package com.chartboost.heliumsdk.impl;

import kotlinx.coroutines.CoroutineScope;

public final class AppForegroundTracker implements AppLifecycleListener{
    @Override
    public void start() {
        CoroutineScope scope = ScopeFactory.create();
        CoroutineBuilders.launch$default(scope, null, null, new DelayedAdjustTask(null), 3, null);
    }
}
