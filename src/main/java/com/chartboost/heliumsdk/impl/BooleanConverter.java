package com.chartboost.heliumsdk.impl;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Body converter: transforms a value to Boolean.
 */
public final class BooleanConverter implements BodyConverter {
    public static final BooleanConverter INSTANCE = new BooleanConverter();

    @Override
    public Object convert(Object value) throws IOException {
        // A value that is not a ResponseBody throws ClassCastException.
        ResponseBody container = (ResponseBody) value;
        // Only "true", in any letter case, gives true; any other body gives false.
        return Boolean.valueOf(container.string());
    }
}
