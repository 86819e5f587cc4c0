package com.chartboost.heliumsdk.impl;

import java.util.Map;

/**
 * The remote config as a start-up module DRouter hands out (ServiceRegistry's list);
 * {@link RemoteConfig} is the config data of the same first name.
 */
public interface RemoteConfigModule extends BaseModel2 {
    /** The remote config's values by key. */
    Map<String, String> getConfigMap();
}
