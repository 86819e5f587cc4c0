/*
 * Builder and concatenation helpers. Some return the builder's full content, while the void ones
 * change the caller's builder in place.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

/** Outlined string-building helpers the code calls. Hidden text comes from {@link StringLoader}: nothing is decoded here. */
public final class StringConcat {
    private StringConcat() {}

    public static StringBuilder newBuilderFrom(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * The boolean is appended as "true" or "false", then the char, and the whole builder is
     * returned.
     */
    public static String appendBoolCharReturn(StringBuilder builder, boolean flag, char c) {
        builder.append(flag);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Java concatenation turns null into "null", so join("a", null) gives "anull".
     */
    public static String join(String text1, String text2) {
        return text1 + text2;
    }

    public static void appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(value);
    }

    /**
     * Appends the value, which becomes "null" if it is null, then the char, and returns everything
     * in the builder.
     */
    public static String finish(StringBuilder builder, Object value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Behaves identically to appendDecodedPattern.
     */
    public static String appendDecodedText(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static String appendDecodedPattern(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    /**
     * Behaves identically to appendDecodedLetter.
     */
    public static String appendDecodedChar(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String appendDecodedLetter(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static void appendDecodedSymbol(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
    }

    /**
     * Appends only the loaded string, then returns the whole builder content.
     */
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }
}
