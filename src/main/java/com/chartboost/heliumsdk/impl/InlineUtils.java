/*
 * Static one-line helpers: some append StringLoader's text for a byte array and key to a caller's
 * builder and then print or return it, some parse substrings only so that bad input throws, and
 * the rest draw random numbers or slice strings. None keeps state. Callers own the builders they
 * pass, and every builder helper appends in place, so one builder carries earlier text into later
 * calls.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Random;

/** Outlined string-building helpers the code calls. Hidden text comes from {@link StringLoader}: nothing is decoded here. */
public final class InlineUtils {
    private InlineUtils() {}

    /**
     * Prints the message (a null message prints as "null") and ends the process with status n, so
     * it never returns.
     */
    public static void printError(Exception e, PrintStream out, int n) {
        out.println(e.getMessage());
        System.exit(n);
    }

    /**
     * Both parsed values are discarded: the call only throws NumberFormatException or
     * StringIndexOutOfBoundsException when a slice is not an integer or is out of range.
     */
    public static void parseTimeParts(String text, int n1, int n2, int n3, int n4) {
        Integer.parseInt(text.substring(n1, n2));
        Integer.parseInt(text.substring(n3, n4));
    }

    /**
     * Checks that text[n1, n2) is an integer, then returns the tail from n3 + n4: "12.345" with 0,
     * 2, 2, 1 parses "12" and returns "345".
     */
    public static String sliceFraction(String text, int n1, int n2, int n3, int n4) {
        Integer.parseInt(text.substring(n1, n2));
        return text.substring(n3 + n4);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static int nextSize() {
        return new Random().nextInt();
    }

    /**
     * Copies n1 - n2 + n3 elements: 10, 4, 1 copies 7, from array1[n4] into array2[n5].
     */
    public static void copyRemaining(int n1, int n2, int n3, Object[] array1, int n4, Object[] array2, int n5) {
        System.arraycopy(array1, n4, array2, n5, n1 - n2 + n3);
    }

    public static void printDecoded(byte[] bytes, int key, StringBuilder builder, String text, PrintStream out) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        out.println(builder.toString());
    }

    public static void printDecodedLine(byte[] bytes, int key, StringBuilder builder, String text, PrintStream out) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        out.println(builder.toString());
    }

    public static String messageWithText(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static String messageWithChar(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String messageWithPattern(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static void appendDecodedChar(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
    }

    public static String finishMessage(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    /**
     * The loaded text goes unused; the answer is a fresh random boolean that does not depend on
     * bytes or key.
     */
    public static boolean decodeFlag(byte[] bytes, int key) {
        StringLoader.loadString(bytes, key);
        return new Random().nextBoolean();
    }

    public static String charMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static int randomBits() {
        return Float.floatToIntBits(new Random().nextFloat());
    }

    public static void printValue(String text, int n, PrintStream out) {
        out.println(text + n);
    }

    /**
     * Maps text to the loaded string and returns a new empty builder, not the map.
     */
    public static StringBuilder putDecodedEntry(byte[] bytes, int key, HashMap map, String text) {
        map.put(text, StringLoader.loadString(bytes, key));
        return new StringBuilder();
    }

    /**
     * n = 1 gives the last character; n = 0 or n above the length throws.
     */
    public static char charAtFromEnd(String text, int n) {
        return text.charAt(text.length() - n);
    }

    /**
     * Drops n2 characters from the front and n1 from the end: "abcdef", 1, 2 gives "cde".
     */
    public static String substringTrimmed(String text, int n1, int n2) {
        return text.substring(n2, text.length() - n1);
    }

    /**
     * Uniform in [n2, n1 + n2): 5 and 3 give 3 to 7; n1 must be positive.
     */
    public static int pickLength(int n1, int n2) {
        return new Random().nextInt(n1) + n2;
    }

    /**
     * n1 must not exceed text's length; the return ignores the character and is just n2 + n3.
     */
    public static int appendRandomChar(Random random, int n1, String text, StringBuilder builder, int n2, int n3) {
        builder.append(text.charAt(random.nextInt(n1)));
        return n2 + n3;
    }

    public static String prependDecoded(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static void printDecodedLineWithText(byte[] bytes, int key, StringBuilder builder, String text, PrintStream out) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        out.println(builder.toString());
    }

    public static void printAndExit(Exception e, PrintStream out, int n) {
        out.println(e.getMessage());
        System.exit(n);
    }

    public static boolean randomBoolDecoded(byte[] bytes, int key) {
        StringLoader.loadString(bytes, key);
        return new Random().nextBoolean();
    }

    public static void parseSubstrings(String text, int n1, int n2, int n3, int n4) {
        Integer.parseInt(text.substring(n1, n2));
        Integer.parseInt(text.substring(n3, n4));
    }

    public static String nestedSubstring(String text, int n1, int n2, int n3, int n4) {
        Integer.parseInt(text.substring(n1, n2));
        return text.substring(n3 + n4);
    }

    public static StringBuilder newBuilderFrom(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Appends text2[n2, n1 - text1.length()) and then checks that the whole builder parses as an
     * int: "ab", 5, "123", 0 appends "123".
     */
    public static void padFraction(String text1, int n1, String text2, int n2, StringBuilder builder) {
        builder.append(text2.substring(n2, n1 - text1.length()));
        Integer.parseInt(builder.toString());
    }

    public static void printWithValue(StringBuilder builder, int n, PrintStream out) {
        builder.append(n);
        out.println(builder.toString());
    }
}
