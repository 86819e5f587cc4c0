package com.chartboost.heliumsdk.impl;

/** One provider's entry in the ad display config that ConfigCacheManager fetches (ValueHolder4.value). */
public final class ProviderEntry {
    private AdOptionsImpl options;

    public final AdOptionsImpl getOptions() {
        return options;
    }
}
