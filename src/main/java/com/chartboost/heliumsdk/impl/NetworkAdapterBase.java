/*
 * Base for ad network adapters: keeps the AdDescription passed at construction and leaves SDK
 * version, readiness, loading, showing and reward handling to subclasses.
 */
package com.chartboost.heliumsdk.impl;

/**
 * An ad network's adapter as {@link AdNetworkAdapter} has it: made from its description; it
 * loads, shows, rewards and tells its SDK version.
 */
public abstract class NetworkAdapterBase {
    /**
     * Private and with no getter here, so subclasses can't read it through this class.
     */
    private final AdDescription description;

    protected NetworkAdapterBase(AdDescription description) {
        this.description = description;
    }

    public abstract int getSdkVersion();

    public abstract boolean showAd(int n);

    public abstract boolean onReward(int n, int n2, String s);

    public abstract boolean show(TimeoutProvider timeoutProvider, TypedBundle typedBundle, AdCallback callback);

    public abstract boolean isReady();

    public abstract boolean doLoad(String s, TypedBundle typedBundle);
}
