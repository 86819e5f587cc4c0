package com.chartboost.heliumsdk.impl;

import okhttp3.RequestBody;

/**
 * The config service (made by ConfigRepository2$2, ConfigLoader2$2, ConfigDtoLoader): posts the
 * parameters, answers the counts (ConfigRepository2) or the state (ConfigLoader2).
 */
public interface ConfigDto {
    ApiCall<ApiResponse<CountResult>> fetch(RequestBody body);

    ApiCall<ApiResponse<ConfigResponse>> fetchState(RequestBody body);
}
