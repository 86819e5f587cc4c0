/*
 * Declares the config as wildcard-typed live data and its current values as a string map.
 */
package com.chartboost.heliumsdk.impl;

import androidx.lifecycle.LiveData;

import java.util.Map;

/** The routed remote config service RemoteSettings reads: its config as live data, and its values by key. */
public interface RemoteConfigService {
    LiveData<?> getConfigLiveData();

    Map<String, String> getValues();
}
