/*
 * A shared string reader taking a key, a JSONObject and a ParsingContext; it yields null for any
 * arguments.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function3;
import org.json.JSONObject;

public final class JsonParserRegistry {
    public static final Function3<String, JSONObject, ParsingContext, String> STRING_READER = (a0, a1, a2) -> null;
}
