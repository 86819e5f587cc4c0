/*
 * Holds a JSON object's members in insertion order so that a command can look up each parameter by
 * key. Gson uses the nested Adapter for this type, reading any JSON value and writing the object
 * back out. keys() and get() read the live map, so later changes to params show through them.
 */
package com.chartboost.heliumsdk.impl

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * The parameters of a command sent by the web page through the JavaScript bridge: the JSON object
 * of the message's "params", kept as read; [toString] gives it back as JSON.
 */
@JsonAdapter(CommandParams.Adapter::class)
class CommandParams {
    @JvmField
    val params: MutableMap<String, JsonElement> = LinkedHashMap()

    fun keys(): Set<String> = params.keys

    operator fun get(key: String): JsonElement? = params[key]

    /**
     * Builds a new JsonObject on each call, in the map's order; an empty map gives {}.
     */
    override fun toString(): String =
        JsonObject().also { json -> params.forEach { (key, value) -> json.add(key, value) } }.toString()

    class Adapter : TypeAdapter<CommandParams>() {
        private val gson = Gson()

        override fun write(out: JsonWriter, value: CommandParams?) {
            // Writes the text from toString() as a raw JSON value, so the output is the object
            // that was read.
            if (value == null) out.nullValue() else out.jsonValue(value.toString())
        }

        override fun read(reader: JsonReader): CommandParams {
            val json = gson.fromJson<JsonElement>(reader, JsonElement::class.java)
            return CommandParams().also { result ->
                if (json != null && json.isJsonObject) {
                    json.asJsonObject.entrySet().forEach { (key, value) -> result.params[key] = value }
                }
            }
        }
    }
}

/** The same parameters under the name the commands use. */
typealias IOiI0Q01u3007 = CommandParams
