/*
 * Each helper appends the text from StringLoader.loadString(bytes, key) to the caller's builder,
 * then appends one more string or character, and usually returns the builder's contents as a
 * String. The builder is changed in place, so a caller can keep appending across calls, and each
 * returned String is a snapshot at that moment.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

/** Outlined string-building helpers the code calls. Hidden text comes from {@link StringLoader}: nothing is decoded here. */
public final class MessageBuilder {
    private MessageBuilder() {}

    /**
     * paddingMessage, letterMessage, countMessage and literalMessage all behave alike: the loaded
     * text first, then the argument.
     */
    public static String paddingMessage(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static String letterMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String countMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String literalMessage(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    /**
     * Returns nothing; the caller reads the builder later.
     */
    public static void appendReservedChar(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
    }

    /**
     * Appends only the loaded text and returns the finished string.
     */
    public static String finishMessage(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    /**
     * Appends text1 but returns n plus text2's length: n 5 with text2 'abc' returns 8.
     */
    public static int appendReplacement(StringBuilder builder, String text1, String text2, int n) {
        builder.append(text1);
        return n + text2.length();
    }
}
