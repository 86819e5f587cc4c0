package com.chartboost.heliumsdk.impl;

import okhttp3.RequestBody;

/** The config service of ConfigRepository2 (made by ConfigRepository2$2): posts the parameters, answers the counts. */
public interface ConfigDto {
    ApiCall<ApiResponse<CountResult>> fetch(RequestBody body);
}
