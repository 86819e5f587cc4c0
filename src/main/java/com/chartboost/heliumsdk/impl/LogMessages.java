/*
 * Appends loaded label text, then a value, to a builder the caller keeps.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

/** Outlined string-building helpers the code calls. Hidden text comes from {@link StringLoader}: nothing is decoded here. */
public final class LogMessages {
    private LogMessages() {}

    /**
     * appendMessage and appendInfoMessage do the same thing; a null text appends the four
     * characters null, as StringBuilder.append does for a null String.
     */
    public static void appendMessage(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    public static void appendInfoMessage(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    /**
     * For n = -7 the builder gets the loaded text, then "-7".
     */
    public static void appendNumberMessage(byte[] bytes, int key, StringBuilder builder, int n) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(n);
    }
}
