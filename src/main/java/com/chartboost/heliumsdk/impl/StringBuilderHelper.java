/*
 * Helpers that either start a builder with one char or append a loaded prefix followed by a number
 * or text. All appends change the caller's builder in place.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

/** Outlined string-building helpers the code calls. Hidden text comes from {@link StringLoader}: nothing is decoded here. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {}

    /**
     * Returns a new builder whose content is that single char. The char is not treated as a
     * capacity, as new StringBuilder(char) would be.
     */
    public static StringBuilder startWith(char c) {
        return new StringBuilder().append(c);
    }

    /**
     * Does exactly the same as appendIntEntry: a loaded string, then the int in decimal.
     */
    public static void appendIntField(byte[] bytes, int key, StringBuilder builder, int n) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(n);
    }

    /**
     * A long overload, so values beyond the int range are appended without truncation.
     */
    public static void appendLongField(byte[] bytes, int key, StringBuilder builder, long value) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(value);
    }

    public static void appendIntEntry(byte[] bytes, int key, StringBuilder builder, int n) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(n);
    }

    /**
     * A null text appends "null".
     */
    public static void appendStringField(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }
}
