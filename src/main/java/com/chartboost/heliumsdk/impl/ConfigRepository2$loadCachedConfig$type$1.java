/*
 * Keeps the generic type ApiResponse<CountResult> so Gson can parse the stored config JSON.
 */
package com.chartboost.heliumsdk.impl;

import com.google.gson.reflect.TypeToken;

public final class ConfigRepository2$loadCachedConfig$type$1 extends TypeToken<ApiResponse<CountResult>> {}
