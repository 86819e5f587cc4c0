/*
 * Turns an OkHttp response body into T in two steps: the StringConverter first reads the body as
 * text, then Gson parses that text as the stored Type.
 */
package com.chartboost.heliumsdk.impl;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * Reads a response body as JSON of the given type (GsonAdapterFactory); an answer that is no such
 * JSON fails with the first {@code bufferSize} characters of its text.
 */
public final class GsonRequestConverter<T> implements BodyConverter<ResponseBody, T> {
    private final Type type;
    private final Gson gson;
    private final StringConverter converter;
    private final int bufferSize;

    public GsonRequestConverter(Type type, Gson gson, StringConverter converter, int bufferSize) {
        this.type = type;
        this.gson = gson;
        this.converter = converter;
        this.bufferSize = bufferSize;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String text = converter.convert(value);
        try {
            return gson.fromJson(text, type);
        } catch (JsonParseException e) {
            // Truncation keeps the message short. With a bufferSize of 100 and a 5,000-character
            // body, only the first 100 characters appear; a body shorter than bufferSize appears
            // whole.
            throw new IOException("Malformed JSON: " + text.substring(0, Math.min(text.length(), bufferSize)), e);
        }
    }
}
