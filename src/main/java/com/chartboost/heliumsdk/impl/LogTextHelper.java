/*
 * Appends StringLoader's text for the bytes and key to the caller's builder, then the given
 * string, and returns nothing.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

/** Outlined string-building helpers the code calls. Hidden text comes from {@link StringLoader}: nothing is decoded here. */
public final class LogTextHelper {
    private LogTextHelper() {}

    public static void appendDecoded(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }
}
