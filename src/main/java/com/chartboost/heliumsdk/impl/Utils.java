/*
 * Static helpers that append a string loaded by StringLoader.loadString(bytes, key) to a caller's
 * StringBuilder. Some then add one character or text and return the builder's whole content.
 * Others parse or slice strings, print, or exit the process.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/** Outlined string-building helpers the code calls. Hidden text comes from {@link StringLoader}: nothing is decoded here. */
public final class Utils {
    private Utils() {}

    /**
     * Mutates the builder it is given, so the returned text includes whatever the builder already
     * held.
     */
    public static String padLetterMessage(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static String fieldCharMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String fieldCountMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String quoteMessage(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    /**
     * Unlike the message methods, this leaves the result in the builder and returns nothing, so a
     * later finishing call can keep appending.
     */
    public static void appendSpecialChar(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
    }

    public static String finishSpecialCharMessage(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    public static boolean readFlag(byte[] bytes, int key) {
        StringLoader.loadString(bytes, key);
        // Returns a fresh random true or false each call.
        return new Random().nextBoolean();
    }

    /**
     * Copies list1 into a new list and adds that copy to list2 as a single element. It then
     * empties list1. The copy keeps the elements: if list1 held [a, b], list2 gains [a, b] and
     * list1 becomes [].
     */
    public static ArrayList mergeLists(ArrayList list1, ArrayList list2) {
        ArrayList copy = new ArrayList();
        copy.addAll(list1);
        list2.add(copy);
        list1.clear();
        return copy;
    }

    public static StringBuilder prepareTypeMap(byte[] bytes, int key, HashMap map, String text) {
        // Replaces any value already stored under text. The returned builder is new and empty.
        map.put(text, StringLoader.loadString(bytes, key));
        return new StringBuilder();
    }

    public static char charFromEnd(String text, int n) {
        // n counts back from the end. For "abc", n = 1 gives 'c', and n = 0 throws
        // StringIndexOutOfBoundsException.
        return text.charAt(text.length() - n);
    }

    public static String trimEnds(String text, int n1, int n2) {
        // Drops n2 characters from the front and n1 from the back. For "abcdef", 1, 2 the result
        // is "cde".
        return text.substring(n2, text.length() - n1);
    }

    public static StringBuilder classNameBuilder(Class<?> type) {
        // StringBuilder.append(Object) uses Class.toString, so the text starts with "class " or
        // "interface " before the name.
        return new StringBuilder().append(type);
    }

    public static String classMessage(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    public static void printFlags(int n, String text, PrintStream out) {
        // The number and text are joined with no separator: 3 and "x" print "3x".
        out.println(n + text);
    }

    public static void parseHourMinute(String text, int n1, int n2, int n3, int n4) {
        // Only checks the two slices: a slice that is not an integer throws NumberFormatException.
        // Bad bounds throw StringIndexOutOfBoundsException.
        Integer.parseInt(text.substring(n1, n2));
        Integer.parseInt(text.substring(n3, n4));
    }

    public static String extractFraction(String text, int n1, int n2, int n3, int n4) {
        Integer.parseInt(text.substring(n1, n2));
        // The returned tail starts at n3 + n4, not at either bound of the parsed slice.
        return text.substring(n3 + n4);
    }

    public static int lengthOf(String text) {
        return text.length();
    }

    public static String buildPatternError(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static String buildCountError(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String buildLetterError(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String buildQuoteError(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static void appendDecoded(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
    }

    public static String finishMessage(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    public static void printAndExit(Exception e, PrintStream out, int n) {
        // A null message prints as "null". System.exit then ends the process with status n, so the
        // method never returns normally.
        out.println(e.getMessage());
        System.exit(n);
    }

    public static void padFraction(String text1, int n1, String text2, int n2, int n3) {
        // Parses text1 followed by the slice of text2 from n2 up to n1 - n3. A non-integer result
        // throws NumberFormatException.
        Integer.parseInt(text1 + text2.substring(n2, n1 - n3));
    }
}
