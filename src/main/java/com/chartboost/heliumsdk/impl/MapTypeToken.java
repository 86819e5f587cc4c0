/*
 * Captures the full generic type ApiResponse<Map<String, ? extends String>> so Gson can read it at
 * runtime.
 */
package com.chartboost.heliumsdk.impl;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class MapTypeToken extends TypeToken<ApiResponse<Map<String, ? extends String>>> {
    }
