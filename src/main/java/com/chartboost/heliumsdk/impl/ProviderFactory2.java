/*
 * Builds a new SchedulerClient on every get call around the scheduler that the module's component
 * exposes, which must be a TimedTaskScheduler or the cast fails.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

public final class ProviderFactory2 implements Provider {
    public final SchedulerModule modelProvider;

    public ProviderFactory2(SchedulerModule modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public Object get() {
        SchedulerModule instance = this.modelProvider;
        return new SchedulerClient((TimedTaskScheduler) instance.componentProvider.get().schedulerProvider().get());
    }
}
