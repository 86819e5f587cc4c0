/*
 * Registers one instance under three interfaces, all reading RemoteConfigRepository's shared
 * state. initialize and start call BaseModel2.helper first. start then launches a config load
 * unless it is restoring. Both live data getters return the same configData object, and the value
 * getters read its current response.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.didi.drouter.annotation.Service;

import java.util.Collections;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The remote config as the start-up module, the live data HeliumSdkInitializer observes and the values
 * RemoteSettings and StartupObserver read: all backed by {@link RemoteConfigRepository}, whose config
 * it loads when it starts.
 */
@Service(
    priority = 20,
    function = {RemoteConfigModule.class, RemoteConfigFeed.class, RemoteConfigService.class},
    cache = 2
)
public final class RemoteConfigModuleImpl implements RemoteConfigModule, RemoteConfigFeed, RemoteConfigService {
  @Override
  public void initialize(Context context, TrackingOptions options, boolean restore) {
    BaseModel2.helper.initialize(this, context, restore);
  }

  @Override
  public void start(Context context, TrackingOptions options, boolean restore) {
    BaseModel2.helper.start(this, context, restore);
    // When restore is true, no load is launched here, so values are whatever configData already
    // holds.
    if (!restore)
      CoroutineRunner.launch((Function1<Continuation<? super Map<String, String>>, Object>) continuation ->
          RemoteConfigRepository.instance.loadConfig(false, continuation));
  }

  @Override
  public LiveData getLiveData() {
    return RemoteConfigRepository.configData;
  }

  @Override
  public LiveData<?> getConfigLiveData() {
    return RemoteConfigRepository.configData;
  }

  @Override
  public Map<String, String> getValues() {
    ApiResponse<Map<String, String>> response = RemoteConfigRepository.configData.getValue();
    // Returns the response's own map, not a copy. With no response or no data, the result is an
    // immutable empty map.
    return response != null && response.getData() != null ? response.getData() : Collections.emptyMap();
  }

  @Override
  public Map<String, String> getConfigMap() {
    return getValues();
  }
}
