/*
 * Turns a JSON object string into a map of string values and drops anything it cannot read.
 */
package com.chartboost.heliumsdk.impl

import com.google.gson.JsonParser

/** Reads the event name -> Adjust event token map from its JSON object form; empty when it is not one. */
class ParamParser {
    fun parse(text: String?): Map<String, String> {
        val json = try {
            // A null text returns early through the elvis; malformed JSON throws a
            // RuntimeException, which is caught below.
            JsonParser.parseString(text ?: return emptyMap())
        } catch (e: RuntimeException) {
            return emptyMap()
        }
        if (!json.isJsonObject) return emptyMap()
        // Arrays, nested objects and JSON nulls are skipped, and numbers or booleans become
        // strings, so {"a":1,"b":[2]} gives {a="1"}.
        return json.asJsonObject.entrySet()
            .filter { (_, value) -> value.isJsonPrimitive }
            .associate { (key, value) -> key to value.asString }
    }
}
