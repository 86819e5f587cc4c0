/*
 * Static helpers that each run a short fixed sequence on objects the caller owns. They build small
 * maps, join strings and chars, and append text from StringLoader.loadString to a StringBuilder.
 * Others copy arrays, set buffer limits, move list contents, parse integer slices or print to a
 * stream. Nothing is kept between calls, and a builder passed in keeps everything appended, so the
 * order of calls decides the final text. Each random value comes from a new Random, and 〇iOQQ〇O8
 * ends the process after printing.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;
import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/** Outlined string-building helpers the code calls. Hidden text comes from {@link StringLoader}: nothing is decoded here. */
public final class IQiu3007u3007 {
    private IQiu3007u3007() {}

    /**
     * Returns a new mutable HashMap with one entry; HashMap accepts a null key or value.
     */
    public static HashMap I088IQi0O(String text1, String text2) {
        HashMap map = new HashMap();
        map.put(text1, text2);
        return map;
    }

    /**
     * When text3 equals text1, the second put overwrites the first, leaving one entry that holds
     * text4.
     */
    public static HashMap I0i10(String text1, String text2, String text3, String text4) {
        HashMap map = new HashMap();
        map.put(text1, text2);
        map.put(text3, text4);
        return map;
    }

    public static String I1〇108Q8i8I(String text1, String text2) {
        return text1 + text2;
    }

    public static String OiO1Ii1〇I〇(String text, char c) {
        return text + c;
    }

    /**
     * The char goes between the two strings: "ab", '-' and "cd" give "ab-cd".
     */
    public static String 〇OQI1i0Q8〇O(String text1, char c, String text2) {
        return text1 + c + text2;
    }

    public static int ii8Q〇IQ81Q() {
        return new Random().nextInt();
    }

    public static void 〇Q1IQ〇Q8(int n1, int n2, int n3, Object[] array1, int n4, Object[] array2, int n5) {
        // Copies n1 - n2 + n3 elements, so n1 10, n2 4 and n3 1 copy 7 from array1[n4] into
        // array2[n5]; a negative count or a range past either end throws
        // IndexOutOfBoundsException, and overlapping ranges in one array copy as if through a
        // temporary array.
        System.arraycopy(array1, n4, array2, n5, n1 - n2 + n3);
    }

    /**
     * Range is 0 to n - 1; n of zero or less throws IllegalArgumentException.
     */
    public static int I1O088i1〇I8Q(int n) {
        return new Random().nextInt(n);
    }

    public static char[] Q0818〇I() {
        // Date.toString uses a fixed pattern in the default time zone, so the array length can
        // change with the zone's name.
        return Calendar.getInstance().getTime().toString().toCharArray();
    }

    public static StringBuilder IIO〇0811(String text) {
        return new StringBuilder().append(text);
    }

    public static void 〇OQ11(String text1, String text2, PrintStream out) {
        out.println(text1 + text2);
    }

    /**
     * Appends the four texts in argument order; a null text appends "null".
     */
    public static void Ii10O1i〇i(StringBuilder builder, String text1, String text2, String text3, String text4) {
        builder.append(text1);
        builder.append(text2);
        builder.append(text3);
        builder.append(text4);
    }

    public static void II8〇QiQIiI(StringBuilder builder, int n, PrintStream out) {
        builder.append(n);
        out.println(builder.toString());
    }

    public static StringBuilder 〇Q0〇Q01O1I(String text1, String text2, String text3) {
        return new StringBuilder().append(text1).append(text2).append(text3);
    }

    /**
     * System.exit(n) stops the process after the print, so the caller's next line never runs.
     */
    public static void 〇iOQQ〇O8(Exception e, PrintStream out, int n) {
        out.println(e.getMessage());
        System.exit(n);
    }

    public static int I1OOQiQI() {
        return new Random().nextInt();
    }

    public static void QO8O1OIO〇〇Qi(String text, int n, PrintStream out) {
        out.println(text + n);
    }

    /**
     * The cast binds the call to Buffer.limit. The limit must lie between 0 and the capacity, or
     * IllegalArgumentException is thrown, and a position past the new limit is moved back to it.
     */
    public static void O0I1O〇Oi1〇0i(int n1, int n2, int n3, ByteBuffer buffer) {
        ((Buffer) buffer).limit(n1 - n2 + n3);
    }

    public static String appendDecodedTextReturn(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    /**
     * Copies list1 into a new list, adds that list to list2 as one element and then empties list1:
     * [a] and [] end as [] and [[a]].
     */
    public static ArrayList i1IIOQQi81Q(ArrayList list1, ArrayList list2) {
        ArrayList copy = new ArrayList();
        copy.addAll(list1);
        list2.add(copy);
        list1.clear();
        return copy;
    }

    /**
     * The same move for arguments declared as List rather than ArrayList.
     */
    public static List i1IIOQQi81Q(List list1, List list2) {
        List copy = new ArrayList();
        copy.addAll(list1);
        list2.add(copy);
        list1.clear();
        return copy;
    }

    /**
     * Appends String.valueOf(type), such as "class java.lang.String"; a null type appends "null".
     */
    public static StringBuilder Q〇8IiiO(Class<?> type) {
        return new StringBuilder().append(type);
    }

    public static String iQ1QQO(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    public static String Q08Q11i80I(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    /**
     * Plain int then String concatenation: 3 and "x" print "3x".
     */
    public static void Iii10QOIQ0(int n, String text, PrintStream out) {
        out.println(n + text);
    }

    /**
     * Result lies in n2 to n2 + n1 - 1; n1 must be positive.
     */
    public static int Qi8IQ(int n1, int n2) {
        return new Random().nextInt(n1) + n2;
    }

    /**
     * Picks one of text's first n1 chars with the caller's Random; the return n2 + n3 does not
     * depend on the char.
     */
    public static int iIIiIO(Random random, int n1, String text, StringBuilder builder, int n2, int n3) {
        builder.append(text.charAt(random.nextInt(n1)));
        return n2 + n3;
    }

    /**
     * Appends text1 only; the return is n plus text2's length, so 2 and "abc" give 5.
     */
    public static int Ii8〇8181i(StringBuilder builder, String text1, String text2, int n) {
        builder.append(text1);
        return n + text2.length();
    }

    public static boolean iQ1I8i0Q(byte[] bytes, int key) {
        StringLoader.loadString(bytes, key);
        return new Random().nextBoolean();
    }

    public static StringBuilder Q00Q〇〇1O(byte[] bytes, int key, HashMap map, String text) {
        map.put(text, StringLoader.loadString(bytes, key));
        return new StringBuilder();
    }

    /**
     * n 1 is the last char; n 0 or n greater than the length throws
     * StringIndexOutOfBoundsException.
     */
    public static char 〇0iQ0〇I0QQ0(String text, int n) {
        return text.charAt(text.length() - n);
    }

    /**
     * Drops n2 leading and n1 trailing chars: "abcdef" with n1 1 and n2 2 gives "cde".
     */
    public static String OQI01Q00〇Q0O(String text, int n1, int n2) {
        return text.substring(n2, text.length() - n1);
    }

    /**
     * Parses text from n1 to n2 and from n3 to n4 as ints, and a slice that is not a decimal int
     * throws NumberFormatException; "12ab34" with 0, 2, 4 and 6 reads 12 and 34.
     */
    public static void O88iOII〇1(String text, int n1, int n2, int n3, int n4) {
        Integer.parseInt(text.substring(n1, n2));
        Integer.parseInt(text.substring(n3, n4));
    }

    /**
     * After parsing text from n1 to n2, it returns text from index n3 + n4 on: "1234xy" with 0, 4,
     * 2 and 2 gives "xy".
     */
    public static String II01I0i〇(String text, int n1, int n2, int n3, int n4) {
        Integer.parseInt(text.substring(n1, n2));
        return text.substring(n3 + n4);
    }

    public static String 〇iQ0〇〇0〇08(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    /**
     * The return is the builder's whole contents, not only the text appended here.
     */
    public static String 〇IQ〇088(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String 〇I010Oi(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static void O〇Qii8(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
    }

    public static void QOI8i(byte[] bytes, int key, StringBuilder builder, String text, PrintStream out) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        out.println(builder.toString());
    }

    public static boolean O〇〇10〇QQIi〇〇(byte[] bytes, int key) {
        StringLoader.loadString(bytes, key);
        return new Random().nextBoolean();
    }

    public static String iOOI8O81〇I(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static void 〇i〇〇IO8(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
    }

    public static void I080〇0IQ(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    public static void OIIQ1Ii〇O〇Q(byte[] bytes, int key, StringBuilder builder, String text, PrintStream out) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        out.println(builder.toString());
    }

    public static StringBuilder I〇Oi〇iOQOI(byte[] bytes, int key, HashMap map, String text) {
        map.put(text, StringLoader.loadString(bytes, key));
        return new StringBuilder();
    }

    public static void 〇01iQi1i〇(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    /**
     * String.valueOf(value) goes first and c follows; the whole builder is returned.
     */
    public static String ii88iO0(StringBuilder builder, Object value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    /**
     * n is appended as decimal digits after the loaded text.
     */
    public static void 〇i888(byte[] bytes, int key, StringBuilder builder, int n) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(n);
    }

    /**
     * The list gains the char array even when aliases then throws KeyStoreException because the
     * store was not loaded.
     */
    public static Enumeration ii0〇Q0Q0(byte[] bytes, int key, ArrayList list, KeyStore keyStore) throws KeyStoreException {
        list.add(StringLoader.loadString(bytes, key).toCharArray());
        return keyStore.aliases();
    }

    public static void 〇8118IO(byte[] bytes, int key, StringBuilder builder, int n) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(n);
    }

    public static Enumeration Qi0I1〇i11(byte[] bytes, int key, ArrayList list, KeyStore keyStore) throws KeyStoreException {
        list.add(StringLoader.loadString(bytes, key).toCharArray());
        return keyStore.aliases();
    }

    /**
     * Takes text2 from n2 up to n1 minus text1's length: "ab", 6, "x12345" and 1 give "123". It
     * then parses the whole builder, so anything already in it must also be digits, or
     * NumberFormatException is thrown.
     */
    public static void IQ80i〇〇01Q8(String text1, int n1, String text2, int n2, StringBuilder builder) {
        builder.append(text2.substring(n2, n1 - text1.length()));
        Integer.parseInt(builder.toString());
    }
}
