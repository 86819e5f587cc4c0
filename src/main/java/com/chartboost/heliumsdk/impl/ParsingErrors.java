/*
 * Static factory for the JSONException about an invalid value for a key; callers throw what it
 * returns.
 */
package com.chartboost.heliumsdk.impl;

import org.json.JSONException;
import org.json.JSONObject;

/** The errors a JSON parser throws. */
public final class ParsingErrors {
    private ParsingErrors() {
    }

    public static JSONException invalidValue(JSONObject json, String key, Object value) {
        // For example, key "age" and value -1 give: Value '-1' for key 'age' is not valid.
        return new JSONException("Value '" + value + "' for key '" + key + "' is not valid");
    }
}
