/*
 * Holds one string validator taking a string, a JSON object and a validation context; it returns
 * null for every input.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function3;
import org.json.JSONObject;

public final class QueryValidators {
    public static final Function3<String, JSONObject, ValidationContext, ValidationResult<String>> STRING_VALIDATOR = (a0, a1, a2) -> null;
}
