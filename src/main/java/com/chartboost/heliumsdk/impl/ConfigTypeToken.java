/*
 * Captures ApiResponse<CacheRecord> as a generic type for Gson parsing.
 */
package com.chartboost.heliumsdk.impl;

import com.google.gson.reflect.TypeToken;

public final class ConfigTypeToken extends TypeToken<ApiResponse<CacheRecord>>
{
    public ConfigTypeToken() {
        super();
    }
}
