/*
 * Extends the base request info with a remote config and a load config. Every constructor argument
 * is checked for null, and the list of values is read from the load config.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.List;

public final class ConfiguredRequestInfo extends RequestInfo {
    /**
     * Read by getLoadConfig, and by getValues on every call.
     */
    private final LoadConfig source;
    private final RemoteConfig2 listener;

    public ConfiguredRequestInfo(AdRequest2 adRequest, String str, String str2, String str3, RemoteConfig2 remoteConfig2, LoadConfig loadConfig) {
        super(adRequest, str, str2, str3);
        // These checks run after super because a Java constructor must call super first, so
        // RequestInfo receives the four values before they are checked.
        Preconditions.checkNotNullParam(adRequest, StringDecoder.decode(new byte[]{}, 100));
        Preconditions.checkNotNullParam(str, StringLoader.decode(new byte[]{}, 219));
        Preconditions.checkNotNullParam(str2, StringLoader.decode(new byte[]{}, 165));
        Preconditions.checkNotNullParam(str3, StringLoader.decode(new byte[]{}, 202));
        Preconditions.checkNotNullParam(remoteConfig2, StringLoader.decode(new byte[]{}, 77));
        Preconditions.checkNotNullParam(loadConfig, StringDecoder.decode(new byte[]{}, 4));
        this.listener = remoteConfig2;
        this.source = loadConfig;
    }

    public final LoadConfig getLoadConfig() {
        return this.source;
    }

    public final RemoteConfig2 getRemoteConfig() {
        return this.listener;
    }

    /**
     * Returns whatever LoadConfig.getValues returns at the time of the call.
     */
    public final List<String> getValues() {
        return this.source.getValues();
    }
}
