/*
 * Static helpers that each bundle a few steps of string assembly, list moving, printing or random
 * drawing into one call, and none keeps state between calls. Text from StringLoader.loadString is
 * appended to a StringBuilder the caller owns, before any extra argument. The builder keeps
 * everything appended, so the order of calls decides the final text. Each random value comes from
 * a new Random, and printError ends the process.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;
import java.io.PrintStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Random;

/** Outlined string-building helpers the code calls. Hidden text comes from {@link StringLoader}: nothing is decoded here. */
public final class Helpers {
    private Helpers() {}

    /**
     * Copies list1 into a new list before clearing it, so the returned list keeps the elements;
     * list1 [a, b] and list2 [] end as list1 [] and list2 [[a, b]], and [a, b] is returned.
     */
    public static ArrayList combineLists(ArrayList list1, ArrayList list2) {
        ArrayList copy = new ArrayList();
        copy.addAll(list1);
        list2.add(copy);
        list1.clear();
        return copy;
    }

    public static boolean decodeFlag(byte[] bytes, int key) {
        StringLoader.loadString(bytes, key);
        return new Random().nextBoolean();
    }

    /**
     * Appends only text1; the return adds text2's length to n, so n 4 and text2 "abc" give 7.
     */
    public static int appendReplacement(StringBuilder builder, String text1, String text2, int n) {
        builder.append(text1);
        return n + text2.length();
    }

    public static void appendDecoded(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    public static int getIndex() {
        return new Random().nextInt();
    }

    public static int getShift(int n) {
        return new Random().nextInt(n);
    }

    public static char[] getChars() {
        return Calendar.getInstance().getTime().toString().toCharArray();
    }

    public static StringBuilder createDescriptorBuilder(byte[] bytes, int key, HashMap map, String text) {
        map.put(text, StringLoader.loadString(bytes, key));
        return new StringBuilder();
    }

    /**
     * n counts back from the end: n 1 gives the last char, and n 0 or n greater than the length
     * throws StringIndexOutOfBoundsException.
     */
    public static char charFromEnd(String text, int n) {
        return text.charAt(text.length() - n);
    }

    /**
     * Drops n2 chars from the front and n1 from the back: "abcdef" with n1 1 and n2 2 gives "cde";
     * it throws when n1 + n2 exceeds the length.
     */
    public static String trimEnds(String text, int n1, int n2) {
        return text.substring(n2, text.length() - n1);
    }

    /**
     * Result lies in n2 to n2 + n1 - 1; n1 must be positive.
     */
    public static int randomLength(int n1, int n2) {
        return new Random().nextInt(n1) + n2;
    }

    /**
     * Picks from text's first n1 positions with the caller's Random, so a seeded Random repeats
     * the choice; n1 must not exceed text's length, and the return n2 + n3 does not depend on the
     * char.
     */
    public static int appendRandomChar(Random random, int n1, String text, StringBuilder builder, int n2, int n3) {
        builder.append(text.charAt(random.nextInt(n1)));
        return n2 + n3;
    }

    /**
     * System.exit follows the print, so no code after this call runs; a null message prints as
     * "null".
     */
    public static void printError(Exception e, PrintStream out, int n) {
        out.println(e.getMessage());
        System.exit(n);
    }

    public static String prependDecoded(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    /**
     * The list grows before aliases is read, so it keeps the new entry even when an unloaded store
     * throws KeyStoreException.
     */
    public static Enumeration<String> loadAliases(byte[] bytes, int key, ArrayList list, KeyStore keyStore) throws KeyStoreException {
        list.add(StringLoader.loadString(bytes, key).toCharArray());
        return keyStore.aliases();
    }

    /**
     * The builder keeps n's decimal digits after the print.
     */
    public static void printWithNumber(StringBuilder builder, int n, PrintStream out) {
        builder.append(n);
        out.println(builder.toString());
    }

    public static void appendDecodedLabel(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    public static int nextBlockSize() {
        return new Random().nextInt();
    }

    public static void printInvalidStart(byte[] bytes, int key, StringBuilder builder, String text, PrintStream out) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        out.println(builder.toString());
    }

    public static void printInvalidPart(byte[] bytes, int key, StringBuilder builder, String text, PrintStream out) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        out.println(builder.toString());
    }

    /**
     * A float in [0, 1) has a clear sign bit, so the int is never negative.
     */
    public static int floatBits() {
        return Float.floatToIntBits(new Random().nextFloat());
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static void printWithPrefix(String text, int n, PrintStream out) {
        out.println(text + n);
    }
}
