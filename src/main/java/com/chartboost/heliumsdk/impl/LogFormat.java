/*
 * Appends loaded label text, then a value, to a builder the caller keeps.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

/** Outlined string-building helpers the code calls. Hidden text comes from {@link StringLoader}: nothing is decoded here. */
public final class LogFormat {
    private LogFormat() {}

    /**
     * Both methods do the same: StringLoader's text for the bytes and key, then the value's string
     * form, and a null value appends "null"; nothing is returned.
     */
    public static void appendLabeled(byte[] bytes, int key, StringBuilder builder, Object value) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(value);
    }

    public static void appendLabeledValue(byte[] bytes, int key, StringBuilder builder, Object value) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(value);
    }
}
