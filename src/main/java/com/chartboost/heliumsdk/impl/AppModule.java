/*
 * A plain mutable holder of five root dependencies, with public fields and no constructor logic;
 * the code that builds the graph fills them in.
 */
package com.chartboost.heliumsdk.impl;

import java.util.concurrent.ExecutorService;

/** The root graph's module: the instances SdkComponent's module factories hand out. */
public final class AppModule {
    public CacheConfig cacheConfig;
    public NetworkConfig networkConfig;
    public PreferencesSource preferences;
    public ExecutorService executor;
    public LoaderSource loader;
}
