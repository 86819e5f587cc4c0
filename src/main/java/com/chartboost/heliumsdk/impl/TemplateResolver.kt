/*
 * Produces a JsonModel from a template and its data within a parse context.
 */
package com.chartboost.heliumsdk.impl

import org.json.JSONObject

/** Resolves a template against its data (JsonTemplate). */
interface TemplateResolver {
    fun resolve(env: ParseContext, data: JSONObject): JsonModel
}
