/*
 * Turns a JSONObject into a MarkerInterface subtype within an EvalContext, possibly null.
 */
package com.chartboost.heliumsdk.impl

import org.json.JSONObject

interface JsonParser<T : MarkerInterface> {
    fun parse(context: EvalContext, json: JSONObject): T?
}
