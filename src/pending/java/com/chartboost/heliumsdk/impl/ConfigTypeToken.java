package com.chartboost.heliumsdk.impl;

public final class ConfigTypeToken extends TypeToken<ApiResponse<CacheRecord>>
{
    public ConfigTypeToken() {
        super();
    }
}
