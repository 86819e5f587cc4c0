package com.chartboost.heliumsdk.impl

import org.json.JSONException
import org.json.JSONObject

/** Reads required fields of a JSON object. */
object JsonFields {
    /** The value under [key] as [parser] reads it; a missing or unreadable one is logged and thrown. */
    fun read(json: JSONObject, key: String, parser: StringValueParser, logger: ErrorLogger): String =
        parser.parse(json.opt(key)) ?: throw JSONException("Value for $key is missing or not a string").also(logger::logError)
}
