/*
 * Defines a template that reads nothing from its JSON and resolves to a new ResolvedTemplate; the
 * companion offers a string reader and a factory as function values.
 */
package com.chartboost.heliumsdk.impl

import org.json.JSONObject

internal open class JsonTemplate : JsonModel, TemplateResolver
{
    constructor(env: ParseContext, parent: JsonTemplate? = null, topLevel: Boolean = false, json: JSONObject)
    {
        // The template has no fields; only the logger is read.
        env.logger
    }

    constructor(env: ParseContext, json: JSONObject)
    {
        env.logger
    }

    // Both arguments are ignored, so every call gives the same kind of result.
    override fun resolve(env: ParseContext, data: JSONObject): JsonModel
    {
        return ResolvedTemplate()
    }

    companion object {
        /**
         * The passed env is unused; read errors go to the default logger.
         */
        @JvmField
        val READ_STRING_KEY: Function3<String, JSONObject, ParseContext, String> = { key, json, env ->
            JsonFields.read(json, key, StringValueParser, ErrorLogger.DEFAULT)
        }

        @JvmField
        val CREATE_TEMPLATE: Function2<ParseContext, JSONObject, JsonTemplate> =
            { env: ParseContext, json: JSONObject ->
                JsonTemplate(env, null, false, json)
            }
    }
}
