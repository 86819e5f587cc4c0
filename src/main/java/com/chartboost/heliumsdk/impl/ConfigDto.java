/*
 * Each method takes a ready request body and returns an ApiCall whose ApiResponse carries a
 * different payload. Callers run the call with execute from inside a coroutine.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * The config service (made by ConfigRepository2$2, ConfigLoader2$2, ConfigDtoLoader): posts the
 * parameters, answers the counts (ConfigRepository2), the state (ConfigLoader2) or the values
 * (RemoteConfigRepository).
 */
public interface ConfigDto {
    ApiCall<ApiResponse<CountResult>> fetch(RequestBody body);

    ApiCall<ApiResponse<ConfigResponse>> fetchState(RequestBody body);

    ApiCall<ApiResponse<Map<String, String>>> fetchValues(RequestBody body);
}
