package com.chartboost.heliumsdk.impl;

import java.io.IOException;

/**
 * Body converter: transforms a value to Boolean.
 */
public final class BooleanConverter implements BodyConverter {
    public static final BooleanConverter INSTANCE = new BooleanConverter();

    @Override
    public Object convert(Object value) throws IOException {
        // A value that is not an OkhttpContainer throws ClassCastException.
        OkhttpContainer container = (OkhttpContainer) value;
        // Only "true", in any letter case, gives true; any other body gives false.
        return Boolean.valueOf(container.string());
    }
}
