/*
 * Stateless static wrappers over concatenation, printing, ByteBuffer limits, thread-local random
 * numbers and today's date; each helper is a single expression.
 */
package com.chartboost.heliumsdk.impl;

import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.time.LocalDate;
import java.util.concurrent.ThreadLocalRandom;

/** Small string, number and buffer helpers that FontTextPainter calls. */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static int floatBits() {
        return Float.floatToIntBits(ThreadLocalRandom.current().nextFloat());
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static void printAppended(StringBuilder builder, int value, PrintStream out) {
        out.println(builder.append(value));
    }

    public static void printConcat(String text, int value, PrintStream out) {
        out.println(text + value);
    }

    /**
     * The limit is (end - start) * unit: start 2, end 5, unit 4 gives 12; a result above capacity
     * or below zero throws IllegalArgumentException. The Buffer cast binds the call to
     * Buffer.limit(int), which exists on every Java runtime.
     */
    public static void setBufferLimit(int start, int end, int unit, ByteBuffer buffer) {
        ((Buffer) buffer).limit((end - start) * unit);
    }

    public static int randomInt() {
        return ThreadLocalRandom.current().nextInt();
    }

    /**
     * bound must be positive, else IllegalArgumentException; the result lies in [0, bound).
     */
    public static int randomIntBelow(int bound) {
        return ThreadLocalRandom.current().nextInt(bound);
    }

    /**
     * ISO year-month-day text in the default time zone: ten characters for a four-digit year.
     */
    public static char[] currentDateChars() {
        return LocalDate.now().toString().toCharArray();
    }

    public static String concatString(String text, String other) {
        return text + other;
    }

    public static String concatChar(String text, char c) {
        return text + c;
    }

    public static String wrapChar(String before, char c, String after) {
        return before + c + after;
    }
}
