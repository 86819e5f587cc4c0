/*
 * Static string helpers that append text, often the string StringLoader.loadString returns for a
 * byte array and key, to a caller's StringBuilder and then return or print the result. Each one
 * works on the builder it is given, so the caller's builder changes as well as the return value.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Random;

/** Outlined string-building helpers the code calls. Hidden text comes from {@link StringLoader}: nothing is decoded here. */
public final class PlayerUi {
    private PlayerUi() {}

    public static String appendDecodedAndBuild(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    /**
     * Appends text1 but adds the length of text2 to n, so the result is a running offset; n 4 with
     * text2 "abc" gives 7.
     */
    public static int appendReplacement(StringBuilder builder, String text1, String text2, int n) {
        builder.append(text1);
        return n + text2.length();
    }

    public static String buildPatternMessage(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static String buildLetterMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String buildWeekCountMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String buildQuoteMessage(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static void appendDecodedChar(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
    }

    /**
     * Returns the raw bits of a random float, making a new Random on each call.
     */
    public static int floatToIntBits() {
        return Float.floatToIntBits(new Random().nextFloat());
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static void printValue(String text, int n, PrintStream out) {
        out.println(text + n);
    }

    /**
     * Stores the loaded string in the map under text and returns a new empty builder, not one that
     * holds the string.
     */
    public static StringBuilder prepareTypeNames(byte[] bytes, int key, HashMap map, String text) {
        map.put(text, StringLoader.loadString(bytes, key));
        return new StringBuilder();
    }

    /**
     * n counts from the end: charFromEnd("abcd", 1) is 'd', and n of 0 or above the length throws
     * StringIndexOutOfBoundsException.
     */
    public static char charFromEnd(String text, int n) {
        return text.charAt(text.length() - n);
    }

    public static String trimEnds(String text, int n1, int n2) {
        // Drops n2 chars from the front and n1 from the back; trimEnds("[abc]", 1, 1) gives "abc".
        return text.substring(n2, text.length() - n1);
    }

    public static void appendAndPrint(StringBuilder builder, int n, PrintStream out) {
        builder.append(n);
        out.println(builder.toString());
    }
}
