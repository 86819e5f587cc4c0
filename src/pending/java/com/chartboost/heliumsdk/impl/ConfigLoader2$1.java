package com.chartboost.heliumsdk.impl;

public final class ConfigLoader2$1 extends TypeToken<ApiResponse<ConfigResponse>> {
}
