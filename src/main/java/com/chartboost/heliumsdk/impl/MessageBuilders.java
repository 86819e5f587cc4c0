/*
 * Follows the same pattern as MessageBuilder. startWith starts a builder from a string, and each
 * other helper appends the text StringLoader loads from bytes and key, then one value. Every
 * helper except appendDecoded returns the builder's full contents so far.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

/** Outlined string-building helpers the code calls. Hidden text comes from {@link StringLoader}: nothing is decoded here. */
public final class MessageBuilders {
    private MessageBuilders() {}

    public static StringBuilder startWith(String text) {
        return new StringBuilder().append(text);
    }

    public static String appendSeparated(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static String appendDelimited(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    /**
     * Appends n's decimal digits, so 42 appends '42'. Returns nothing, so the caller can keep
     * building.
     */
    public static void appendDecoded(byte[] bytes, int key, StringBuilder builder, int n) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(n);
    }

    public static String appendDecodedAndBuild(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static String formatDecodedMessage(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }
}
