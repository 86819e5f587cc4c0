/*
 * Parses the actions under a key in array order, one ViewAction for each element.
 */
package com.chartboost.heliumsdk.impl

import org.json.JSONObject

/** Reads the view actions listed under a key of a JSON object, each through [ViewAction.PARSER]. */
internal object ActionParsers {
    /**
     * A key that is missing or does not hold an array gives an empty list rather than an error. An
     * element that is not an object makes getJSONObject throw JSONException.
     */
    @JvmField
    val PARSER: (String, JSONObject, EvalContext) -> List<ViewAction> = { key, json, env ->
        val array = json.optJSONArray(key)
        if (array == null) emptyList() else List(array.length()) { ViewAction.PARSER(env, array.getJSONObject(it)) }
    }
}
