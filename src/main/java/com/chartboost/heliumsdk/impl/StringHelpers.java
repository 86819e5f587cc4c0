/*
 * Assorted static string, random and printing helpers. Several pairs are duplicates of each other,
 * and none of them keeps any state between calls.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Random;

/** Outlined string-building helpers the code calls. Hidden text comes from {@link StringLoader}: nothing is decoded here. */
public final class StringHelpers {
    private StringHelpers() {}

    /**
     * The loaded string is discarded. The result is a coin flip from a new Random and does not
     * depend on the arguments, which is also true of randomBoolAfterDecode.
     */
    public static boolean decodeFlag(byte[] bytes, int key) {
        StringLoader.loadString(bytes, key);
        return new Random().nextBoolean();
    }

    /**
     * Puts the loaded string into the map under text, replacing any earlier value for that key.
     * The returned builder is new, empty and unrelated to the map.
     */
    public static StringBuilder createBuilder(byte[] bytes, int key, HashMap map, String text) {
        map.put(text, StringLoader.loadString(bytes, key));
        return new StringBuilder();
    }

    /**
     * Counts back from the end, so n = 1 gives the last char. n must be between 1 and
     * text.length(), or charAt throws.
     */
    public static char charFromEnd(String text, int n) {
        return text.charAt(text.length() - n);
    }

    /**
     * Drops n2 chars from the front and n1 from the back. For example, ("abcdef", 1, 2) gives
     * "cde". It throws if n1 + n2 exceeds the length.
     */
    public static String trimEnds(String text, int n1, int n2) {
        return text.substring(n2, text.length() - n1);
    }

    /**
     * Gives a value from n2 to n2 + n1 - 1, which requires n1 > 0.
     */
    public static int computeLength(int n1, int n2) {
        return new Random().nextInt(n1) + n2;
    }

    /**
     * Needs 0 < n1 <= text.length(). The return value is n2 + n3 whatever char is picked.
     */
    public static int appendRandomLetter(Random random, int n1, String text, StringBuilder builder, int n2, int n3) {
        builder.append(text.charAt(random.nextInt(n1)));
        return n2 + n3;
    }

    public static String concat(String text1, String text2) {
        return text1 + text2;
    }

    /**
     * Can return any int, including negative ones, so a caller using it as an index must bound it
     * first.
     */
    public static int startIndex() {
        return new Random().nextInt();
    }

    public static void appendDecoded(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    public static void appendDecodedSuffix(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    /**
     * Appends text1 but adds text2's length to n. For example, n = 4 and text2 = "ab" return 6.
     */
    public static int appendReplacement(StringBuilder builder, String text1, String text2, int n) {
        builder.append(text1);
        return n + text2.length();
    }

    /**
     * nextFloat lies in [0, 1), so the result is the IEEE bit pattern of a non-negative float
     * below 1.
     */
    public static int randomFloatBits() {
        return Float.floatToIntBits(new Random().nextFloat());
    }

    public static StringBuilder newBuilderFrom(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Prints text followed by n in decimal, where a null text prints as "null".
     */
    public static void printConcat(String text, int n, PrintStream out) {
        out.println(text + n);
    }

    /**
     * Identical to buildMessageWithChar apart from the type of the last value: both return the
     * builder's whole content.
     */
    public static String buildMessageWithString(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static String buildMessageWithChar(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static void appendDecodedChar(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
    }

    public static String appendDecodedToString(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    /**
     * The same as createBuilder: it replaces any existing value for text and returns a new, empty
     * builder.
     */
    public static StringBuilder putDecodedEntryReturnBuilder(byte[] bytes, int key, HashMap map, String text) {
        map.put(text, StringLoader.loadString(bytes, key));
        return new StringBuilder();
    }

    /**
     * The same as charFromEnd, with the same range for n.
     */
    public static char charAtFromEnd(String text, int n) {
        return text.charAt(text.length() - n);
    }

    /**
     * The same as trimEnds.
     */
    public static String substringTrimmed(String text, int n1, int n2) {
        return text.substring(n2, text.length() - n1);
    }

    /**
     * Prints the builder's entire content, not just the part appended here, and leaves that
     * content in the builder.
     */
    public static void printIllegalStart(byte[] bytes, int key, StringBuilder builder, String text, PrintStream out) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        out.println(builder.toString());
    }

    public static void printIllegalChar(byte[] bytes, int key, StringBuilder builder, String text, PrintStream out) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        out.println(builder.toString());
    }

    /**
     * The same as decodeFlag: the loaded string is discarded and the result is random.
     */
    public static boolean randomBoolAfterDecode(byte[] bytes, int key) {
        StringLoader.loadString(bytes, key);
        return new Random().nextBoolean();
    }

    /**
     * System.exit terminates the JVM, so this never returns normally. A null exception message is
     * printed as "null".
     */
    public static void printAndExit(Exception e, PrintStream out, int n) {
        out.println(e.getMessage());
        System.exit(n);
    }

    /**
     * The same as appendReplacement.
     */
    public static int appendAndLengthPlus(StringBuilder builder, String text1, String text2, int n) {
        builder.append(text1);
        return n + text2.length();
    }

    /**
     * Appends n, then prints everything the builder holds.
     */
    public static void printIntBuilder(StringBuilder builder, int n, PrintStream out) {
        builder.append(n);
        out.println(builder.toString());
    }
}
