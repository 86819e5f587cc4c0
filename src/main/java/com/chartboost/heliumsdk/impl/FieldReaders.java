/*
 * Holds one three-argument reader that ignores its key, JSON object and context, and always
 * returns null.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function3;
import org.json.JSONObject;

/** Holds shared values that the checks read; reading one initializes its holder. */
public final class FieldReaders {
    public static final Function3<String, JSONObject, ParsingContext, ValueHolder<String>> STRING_READER = (a0, a1, a2) -> null;
}
