/*
 * Contract for reading and writing one value of type T on Gson streams. Either direction may throw
 * IOException.
 */
package com.chartboost.heliumsdk.impl;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class JsonAdapter<T> {
    public abstract T read(JsonReader jsonReader) throws IOException;

    public abstract void write(JsonWriter jsonWriter, T t) throws IOException;
}
