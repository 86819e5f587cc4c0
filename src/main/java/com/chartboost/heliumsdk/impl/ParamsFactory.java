/*
 * Singleton that copies each top-level entry of a JSON object string into a new DeviceParams.
 */
package com.chartboost.heliumsdk.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.Map;

/** Makes the device parameters from the props kept as a JSON object. */
public final class ParamsFactory {
    public static final ParamsFactory INSTANCE = new ParamsFactory();

    private ParamsFactory() {
    }

    public DeviceParams create(String props) {
        DeviceParams result = new DeviceParams();
        // A null or empty string, or JSON that is not an object, gives an empty DeviceParams.
        // Malformed text is not caught, so the exception from parseString reaches the caller.
        if (props != null && !props.isEmpty()) {
            JsonElement json = JsonParser.parseString(props);
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                    // Values stay JsonElement, and nested values are stored unchanged.
                    result.params.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return result;
    }
}
