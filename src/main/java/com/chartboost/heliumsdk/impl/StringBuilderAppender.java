package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

/** Appends a hidden string (from StringLoader) and a value to a builder. */
public final class StringBuilderAppender {
    private StringBuilderAppender() {
    }

    public static StringBuilder appendDecoded(byte[] data, int key, StringBuilder builder, int value) {
        return builder.append(StringLoader.decode(data, key)).append(value);
    }
}
