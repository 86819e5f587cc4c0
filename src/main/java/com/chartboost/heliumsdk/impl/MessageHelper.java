/*
 * Each method appends to the caller's StringBuilder the text StringLoader.loadString gives for its
 * byte array and key, then appends one more value. It then returns the builder's whole content,
 * prints it with println, or leaves it for the caller to extend. The builder is never cleared, so
 * each result holds everything appended before it, and the order of calls sets the order of the
 * text. prepareBuffer and getAliases do other work: one sets a buffer limit, the other lists key
 * store aliases.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;
import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.ArrayList;
import java.util.Enumeration;

/** Outlined string-building helpers the code calls. Hidden text comes from {@link StringLoader}: nothing is decoded here. */
public final class MessageHelper {
    private MessageHelper() {}

    /**
     * Returns the full builder, not just the appended parts: a builder holding "a" gives "a", then
     * the loaded text, then text.
     */
    public static String buildPadMessage(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static String buildLetterMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String buildCountMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String buildQuoteMessage(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static void appendReservedChar(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
    }

    public static String finishMessage(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    public static void printInvalid(byte[] bytes, int key, StringBuilder builder, String text, PrintStream out) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        out.println(builder.toString());
    }

    public static void printInvalidPart(byte[] bytes, int key, StringBuilder builder, String text, PrintStream out) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        out.println(builder.toString());
    }

    public static String buildMessage(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    /**
     * Sets the limit to n1 - n2 + n3, so 10, 4 and 2 give 8; Buffer.limit throws
     * IllegalArgumentException if that is negative or past the capacity.
     */
    public static void prepareBuffer(int n1, int n2, int n3, ByteBuffer buffer) {
        ((Buffer) buffer).limit(n1 - n2 + n3);
    }

    public static void printMessage(byte[] bytes, int key, StringBuilder builder, String text, PrintStream out) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        out.println(builder.toString());
    }

    /**
     * Adds the loaded text to the list as a char array first; aliases throws KeyStoreException if
     * the key store has not been loaded.
     */
    public static Enumeration getAliases(byte[] bytes, int key, ArrayList list, KeyStore keyStore) throws KeyStoreException {
        list.add(StringLoader.loadString(bytes, key).toCharArray());
        return keyStore.aliases();
    }

    public static void appendLabel(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    public static void appendField(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    /**
     * Appends n as decimal digits, then prints the whole builder.
     */
    public static void printCount(StringBuilder builder, int n, PrintStream out) {
        builder.append(n);
        out.println(builder.toString());
    }

    public static String buildStateMessage(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }
}
