package com.chartboost.heliumsdk.impl;

/**
 * The remote config as a start-up module DRouter hands out (ServiceRegistry's list);
 * {@link RemoteConfig} is the config data of the same first name.
 */
public interface RemoteConfigModule extends BaseModel2 {
}
