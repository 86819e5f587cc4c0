/*
 * Builds log text in a caller's StringBuilder: most helpers append StringLoader's text for the
 * bytes and key, then a value, while the close and finish helpers also return the builder's whole
 * content as a String.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

/** Outlined string-building helpers the code calls. Hidden text comes from {@link StringLoader}: nothing is decoded here. */
public final class LogText {
    private LogText() {}

    /**
     * appendLoadedInt, appendNumber, appendDecodedInt and appendLabeledInt all do the same: loaded
     * text, then the int in decimal.
     */
    public static void appendLoadedInt(byte[] bytes, int key, StringBuilder builder, int n) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(n);
    }

    /**
     * appendText, appendLabel, appendLabeledString and appendLabeledText all match this one:
     * loaded text, then the string, with null written as "null".
     */
    public static void appendText(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    public static void appendNumber(byte[] bytes, int key, StringBuilder builder, int n) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(n);
    }

    /**
     * Adds the loaded text, the string and a closing char, then returns everything in the builder,
     * including what earlier calls put there; the builder still holds it.
     */
    public static String closeText(byte[] bytes, int key, StringBuilder builder, String text, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        builder.append(c);
        return builder.toString();
    }

    public static void appendLabel(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    /**
     * Loads no text: n = 5 and ')' on a builder holding "count=" returns "count=5)".
     */
    public static String closeNumber(StringBuilder builder, int n, char c) {
        builder.append(n);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Like the int helpers, but the whole long is appended, so values beyond the int range are
     * written exactly.
     */
    public static void appendLong(byte[] bytes, int key, StringBuilder builder, long value) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(value);
    }

    public static void appendDecodedInt(byte[] bytes, int key, StringBuilder builder, int n) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(n);
    }

    /**
     * Starts a new builder with the text; null gives a builder holding "null".
     */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }

    public static void appendLabeledString(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    /**
     * Ends with loaded text only and returns the builder's full content.
     */
    public static String finishLabeled(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    public static void appendLabeledInt(byte[] bytes, int key, StringBuilder builder, int n) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(n);
    }

    public static void appendLabeledText(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }
}
