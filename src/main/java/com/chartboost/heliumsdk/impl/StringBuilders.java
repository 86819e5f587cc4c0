/*
 * Helpers to clear, start, append to and finish a caller-owned StringBuilder.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

/** Outlined string-building helpers the code calls. Hidden text comes from {@link StringLoader}: nothing is decoded here. */
public final class StringBuilders {
    private StringBuilders() {}

    /**
     * setLength(0) empties the builder but keeps its capacity, so the same builder can be reused.
     */
    public static void clear(StringBuilder builder) {
        builder.setLength(0);
    }

    public static void appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(value);
    }

    /**
     * Appends the loaded string and returns the whole builder content.
     */
    public static String finishDecoded(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    /**
     * Returns a new builder holding that one char, rather than an empty builder with that
     * capacity.
     */
    public static StringBuilder startWith(char c) {
        return new StringBuilder().append(c);
    }
}
