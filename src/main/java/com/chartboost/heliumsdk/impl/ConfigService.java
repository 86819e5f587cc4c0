/*
 * A single call that takes a ready request body and answers an ApiCall of an ApiResponse carrying
 * a CacheRecord.
 */
package com.chartboost.heliumsdk.impl;

import okhttp3.RequestBody;

/** The remote config service that ServiceFactory creates: posts the device's request body, answers the config. */
public interface ConfigService {
    ApiCall<ApiResponse<CacheRecord>> fetchConfig(RequestBody request);
}
