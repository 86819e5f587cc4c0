/*
 * Two private fields with getters; either getter may return null, and ProviderFactory checks for
 * that before use.
 */
package com.chartboost.heliumsdk.impl;

/** One provider's entry in the ad display config that ConfigCacheManager fetches (ValueHolder4.value); its callers also read it as ConfigData. */
public final class ProviderEntry extends ConfigData {
    private AdOptionsImpl options;
    private SyncCredentials credentials;

    public final AdOptionsImpl getOptions() {
        return options;
    }

    public final SyncCredentials getCredentials() {
        return credentials;
    }
}
