package com.chartboost.heliumsdk.impl;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Parses an OkHttp response body's full text with Float.valueOf; non-numeric text throws
 * NumberFormatException.
 */
public final class FloatConverter implements BodyConverter {
    public static final FloatConverter instance = new FloatConverter();

    @Override
    public Object convert(Object bodyType) throws IOException {
        return Float.valueOf(((ResponseBody) bodyType).string());
    }
}
