package com.chartboost.heliumsdk.impl;

public final class ConfigRepository2$loadCachedConfig$type$1 extends TypeHolder<ApiResponse<CountResult>> {}
