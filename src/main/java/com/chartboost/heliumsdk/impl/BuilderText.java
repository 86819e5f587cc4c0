/*
 * Appends to the caller's builder and returns the builder's whole content as a string. It appends
 * either text loaded from StringLoader or a number followed by one character.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

/** Outlined string-building helpers the code calls. Hidden text comes from {@link StringLoader}: nothing is decoded here. */
public final class BuilderText {
    private BuilderText() {}

    public static String concatDecoded(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    /**
     * Changes the builder in place. A builder holding "a", given 12 and ';', ends as "a12;", and
     * that string is returned.
     */
    public static String concat(StringBuilder builder, long value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }
}
