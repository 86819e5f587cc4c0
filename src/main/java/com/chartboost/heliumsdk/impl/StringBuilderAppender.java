/*
 * One static helper that appends a loaded string and then a value to the caller's builder,
 * changing it in place.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

/** Outlined string-building helpers the code calls. Hidden text comes from {@link StringLoader}: nothing is decoded here. */
public final class StringBuilderAppender {
    private StringBuilderAppender() {}

    /**
     * A null value appends "null", and the builder is not copied, so the caller sees the change.
     */
    public static void appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(value);
    }
}
