/*
 * Captures the generic type ApiResponse<ConfigResponse> so Gson can parse cached config JSON.
 */
package com.chartboost.heliumsdk.impl;

import com.google.gson.reflect.TypeToken;

public final class ConfigLoader2$1 extends TypeToken<ApiResponse<ConfigResponse>> {
}
