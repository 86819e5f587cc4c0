/*
 * A static helper, with a private constructor, that returns the raw JSON value or null.
 */
package com.chartboost.heliumsdk.impl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one field of a JSON request: the value under the key when the validator takes it; a value
 * the validator refuses goes to the error handler and reads as absent.
 */
public final class RequestExecutor {

    private RequestExecutor() {
    }

    public static Object execute(JSONObject json, String key, Predicate validator, ErrorHandler errorHandler,
            EvalContext context, int type) {
        Object value = json.opt(key);
        // A missing key and an explicit JSON null both return null without reaching errorHandler:
        // opt gives null for the first and JSONObject.NULL for the second.
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        // A null validator accepts every value. A rejected value builds a message that quotes both
        // the value and the key before it is passed on.
        if (validator != null && !validator.test(value)) {
            errorHandler.onError(new JSONException("Value '" + value + "' for key '" + key + "' is not valid"));
            return null;
        }
        return value;
    }
}
