/*
 * Stores values as Gson trees in insertion order. put turns null into JsonNull and passes anything
 * else through toJsonTree, so get returns a JSON element, and returns null only for a key that was
 * never put. putValue is the same as put, and keys iterates the live key set.
 */
package com.chartboost.heliumsdk.impl;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named values of the device info, each kept as a JSON value (DeviceInfoWriter's parameters). */
public final class DeviceParams {
    private static final Gson GSON = new Gson();

    public final Map<String, JsonElement> params = new LinkedHashMap<>();

    public Iterable<String> keys() {
        return params.keySet();
    }

    public JsonElement get(String key) {
        return params.get(key);
    }

    public void put(String key, Object value) {
        // For example, put("w", 1080) stores a JSON number, and a later put with the same key
        // replaces it.
        params.put(key, value == null ? JsonNull.INSTANCE : GSON.toJsonTree(value));
    }

    public void putValue(String key, Object value) {
        put(key, value);
    }
}
