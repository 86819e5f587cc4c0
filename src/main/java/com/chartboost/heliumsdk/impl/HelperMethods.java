/*
 * Static one-step helpers for strings, buffers, random numbers and lists. Each text helper appends
 * StringLoader output to the caller's builder and returns the builder's full contents.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;
import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Random;

/** Outlined string-building helpers the code calls. Hidden text comes from {@link StringLoader}: nothing is decoded here. */
public final class HelperMethods {
    private HelperMethods() {}

    public static int randomCount() {
        return new Random().nextInt();
    }

    /**
     * Sets the buffer's limit to n1 - n2 + n3; for example, 10, 4 and 2 give a limit of 8.
     */
    public static void limitBuffer(int n1, int n2, int n3, ByteBuffer buffer) {
        ((Buffer) buffer).limit(n1 - n2 + n3);
    }

    public static int randomInt(int n1, int n2) {
        // nextInt(n1) needs a positive n1. The result lies from n2 to n2 + n1 - 1, so n1 = 5 and
        // n2 = 10 give a value from 10 to 14.
        return new Random().nextInt(n1) + n2;
    }

    public static int appendRandomChar(Random random, int n1, String text, StringBuilder builder, int n2, int n3) {
        builder.append(text.charAt(random.nextInt(n1)));
        return n2 + n3;
    }

    public static String joinDecodedText(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static StringBuilder builderOf(Class<?> type) {
        return new StringBuilder().append(type);
    }

    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    public static String appendDecodedText(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    public static void printAccessFlags(int n, String text, PrintStream out) {
        out.println(n + text);
    }

    /**
     * Moves list1's contents into a new list, appends that new list to list2, then empties list1.
     * The new list is returned, so refilling list1 later does not change it.
     */
    public static ArrayList mergeLists(ArrayList list1, ArrayList list2) {
        ArrayList copy = new ArrayList();
        copy.addAll(list1);
        list2.add(copy);
        list1.clear();
        return copy;
    }

    public static String joinDecoded(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }
}
