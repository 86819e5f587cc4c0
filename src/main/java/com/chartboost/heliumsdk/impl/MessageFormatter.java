/*
 * Static helpers with no shared state. Most append StringLoader.loadString(bytes, key) and one
 * more value to the caller's StringBuilder, then may return its contents. Others print to a given
 * PrintStream, end the process, draw numbers from a new Random, cut or parse substrings, set a
 * ByteBuffer's limit, or move a list's items into a copy. Every Random is created inside the call,
 * so results cannot be reproduced from a seed.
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
import java.util.Random;

/** Outlined string-building helpers the code calls. Hidden text comes from {@link StringLoader}: nothing is decoded here. */
public final class MessageFormatter {
    private MessageFormatter() {}

    /**
     * Appends the loaded text, then text, and returns the whole builder. With the builder holding
     * 'a' and text 'z', the result is 'a', the loaded text, then 'z'.
     */
    public static String appendDecodedTextReturn(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    /**
     * append(char) is the overload chosen, so c is added as a character, not its numeric code.
     */
    public static String appendDecodedCharReturn(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    /**
     * Behaves the same as appendDecodedCharReturn and also returns the contents.
     */
    public static String appendDecodedCharOnly(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    /**
     * Returns nothing; the caller reads the builder when it is done.
     */
    public static void appendDecodedCharChar(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
    }

    /**
     * Appends only the loaded text and returns the contents.
     */
    public static String appendDecodedOnly(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    /**
     * Prints the exception's message, which prints 'null' when there is none, then ends the JVM
     * with status n. Code after a call never runs.
     */
    public static void printAndExit(Exception e, PrintStream out, int n) {
        out.println(e.getMessage());
        System.exit(n);
    }

    /**
     * The result is a coin flip from a new Random, independent of bytes and key. loadString still
     * runs first, so any exception it throws still surfaces.
     */
    public static boolean randomBoolAfterDecode(byte[] bytes, int key) {
        StringLoader.loadString(bytes, key);
        return new Random().nextBoolean();
    }

    /**
     * Returns a value in [n2, n2 + n1): n1 5 and n2 10 give 10 to 14. n1 must be positive, or
     * nextInt throws IllegalArgumentException.
     */
    public static int randomIntOffset(int n1, int n2) {
        return new Random().nextInt(n1) + n2;
    }

    /**
     * Appends one character of text chosen among its first n1 positions, so n1 must not exceed
     * text's length. The return value n2 + n3 does not depend on the choice.
     */
    public static int appendRandomChar(Random random, int n1, String text, StringBuilder builder, int n2, int n3) {
        builder.append(text.charAt(random.nextInt(n1)));
        return n2 + n3;
    }

    /**
     * Appends the loaded text after whatever the builder holds, then text, and returns the
     * contents.
     */
    public static String decodeAndPrepend(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    /**
     * Builds the line in the caller's builder and prints it. The builder keeps the text
     * afterwards, so reusing it without clearing prints this line again.
     */
    public static void reportInvalidStart(byte[] bytes, int key, StringBuilder builder, String text, PrintStream out) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        out.println(builder.toString());
    }

    /**
     * Behaves the same as reportInvalidStart.
     */
    public static void reportInvalidPart(byte[] bytes, int key, StringBuilder builder, String text, PrintStream out) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        out.println(builder.toString());
    }

    /**
     * Any int, negative included, from a new Random.
     */
    public static int randomInt() {
        return new Random().nextInt();
    }

    /**
     * Stores the loaded text in map under text, replacing any earlier value for that key. Returns
     * a new empty builder that is unrelated to the map.
     */
    public static StringBuilder putDecodedEntryReturnBuilder(byte[] bytes, int key, HashMap map, String text) {
        map.put(text, StringLoader.loadString(bytes, key));
        return new StringBuilder();
    }

    /**
     * Counts from the end: text 'hello' with n 1 gives 'o'. An n of 0, or one above the length,
     * throws StringIndexOutOfBoundsException.
     */
    public static char charAtFromEnd(String text, int n) {
        return text.charAt(text.length() - n);
    }

    /**
     * Drops n2 characters from the start and n1 from the end: 'abcdef' with n1 1 and n2 2 gives
     * 'cde'. If n1 + n2 exceeds the length, substring throws.
     */
    public static String substringTrimmed(String text, int n1, int n2) {
        return text.substring(n2, text.length() - n1);
    }

    /**
     * Adds the loaded text to list as a char array, then returns keyStore's alias enumeration.
     * aliases throws KeyStoreException when the key store has not been loaded.
     */
    public static Enumeration loadKeyAliases(byte[] bytes, int key, ArrayList list, KeyStore keyStore) throws KeyStoreException {
        list.add(StringLoader.loadString(bytes, key).toCharArray());
        return keyStore.aliases();
    }

    /**
     * Appends without returning anything; appendDecodedByteText below does the same.
     */
    public static void appendDecodedAndText(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    public static void appendDecodedByteText(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    /**
     * Appends n and prints the whole builder as one line. The builder is not reset.
     */
    public static void printIntBuilder(StringBuilder builder, int n, PrintStream out) {
        builder.append(n);
        out.println(builder.toString());
    }

    /**
     * Starts a builder with the class's toString, for example 'class java.lang.String' for
     * String.class.
     */
    public static StringBuilder newBuilderWithClass(Class<?> type) {
        return new StringBuilder().append(type);
    }

    /**
     * appendDecodedToString and appendDecodedSuffix both append the loaded text and return the
     * contents.
     */
    public static String appendDecodedToString(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    public static String appendDecodedSuffix(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    /**
     * text is a String, so n + text is string concatenation: 3 and ' items' print '3 items'.
     */
    public static void printIntAndText(int n, String text, PrintStream out) {
        out.println(n + text);
    }

    /**
     * buildMessage through appendCharMessage repeat the text and char patterns above. Only
     * appendCharMessage returns nothing.
     */
    public static String buildMessage(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static String buildCharMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String formatCharMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static void appendCharMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
    }

    /**
     * Behaves the same as appendDecodedOnly.
     */
    public static String finishMessage(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    /**
     * Behaves the same as loadKeyAliases, including the KeyStoreException rule.
     */
    public static Enumeration listAliases(byte[] bytes, int key, ArrayList list, KeyStore keyStore) throws KeyStoreException {
        list.add(StringLoader.loadString(bytes, key).toCharArray());
        return keyStore.aliases();
    }

    public static void appendLabel(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    /**
     * printWithCount, and printValue further down, behave like printIntBuilder: they append n and
     * print the builder without clearing it.
     */
    public static void printWithCount(StringBuilder builder, int n, PrintStream out) {
        builder.append(n);
        out.println(builder.toString());
    }

    public static void appendPrefix(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
    }

    /**
     * The result is any random int, negative included; it does not count anything.
     */
    public static int availableSlots() {
        return new Random().nextInt();
    }

    /**
     * Uniform in [0, n); n must be positive.
     */
    public static int randomIntBelow(int n) {
        return new Random().nextInt(n);
    }

    /**
     * Changes only the limit, setting it to n1 - n2 + n3: 100, 20 and 4 give 84, and position and
     * contents stay as they were. Casting to Buffer binds the call to Buffer.limit(int), which
     * exists on every Java version, unlike ByteBuffer's own override. A result below zero or above
     * the capacity throws IllegalArgumentException.
     */
    public static void fillBuffer(int n1, int n2, int n3, ByteBuffer buffer) {
        ((Buffer) buffer).limit(n1 - n2 + n3);
    }

    /**
     * Behaves the same as MessageBuilders.startWith and textStringBuilderFrom below.
     */
    public static StringBuilder newBuilderFrom(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Returns nothing. It throws NumberFormatException when either slice is not a decimal int,
     * such as '3x' in '12:3x' for the range 3 to 5, and StringIndexOutOfBoundsException for a bad
     * range.
     */
    public static void parseTwoRanges(String text, int n1, int n2, int n3, int n4) {
        Integer.parseInt(text.substring(n1, n2));
        Integer.parseInt(text.substring(n3, n4));
    }

    /**
     * Checks that text[n1, n2) parses as an int, then returns the tail from index n3 + n4. '12:30'
     * with 0, 2, 2, 1 parses '12' and returns '30'.
     */
    public static String parseSubstringInt(String text, int n1, int n2, int n3, int n4) {
        Integer.parseInt(text.substring(n1, n2));
        return text.substring(n3 + n4);
    }

    /**
     * The bit pattern of a random float in [0, 1). Positive floats order like their bit patterns,
     * so the result is never negative and always below the bits of 1.0f.
     */
    public static int randomBits() {
        return Float.floatToIntBits(new Random().nextFloat());
    }

    /**
     * The int overload prints text followed by n's digits; the String overload below prints the
     * two strings joined.
     */
    public static void printWithPrefix(String text, int n, PrintStream out) {
        out.println(text + n);
    }

    public static void printWithPrefix(String text1, String text2, PrintStream out) {
        out.println(text1 + text2);
    }

    public static String formatPatternMessage(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static String formatCountMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String formatLetterMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String formatQuoteMessage(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    /**
     * Behaves the same as newBuilderWithClass.
     */
    public static StringBuilder builderForClass(Class<?> type) {
        return new StringBuilder().append(type);
    }

    public static String appendDecodedMessage(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    /**
     * Behaves the same as printIntAndText: 16 and ' flags' print '16 flags'.
     */
    public static void printModifiers(int n, String text, PrintStream out) {
        out.println(n + text);
    }

    /**
     * Behaves the same as putDecodedEntryReturnBuilder: it overwrites map's entry for text and
     * returns an empty builder.
     */
    public static StringBuilder prepareNameBuilder(byte[] bytes, int key, HashMap map, String text) {
        map.put(text, StringLoader.loadString(bytes, key));
        return new StringBuilder();
    }

    public static char charFromEnd(String text, int n) {
        return text.charAt(text.length() - n);
    }

    public static String trimEnds(String text, int n1, int n2) {
        return text.substring(n2, text.length() - n1);
    }

    /**
     * Prints using the same steps as reportInvalidStart and leaves the text in the builder.
     */
    public static void printMessage(byte[] bytes, int key, StringBuilder builder, String text, PrintStream out) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        out.println(builder.toString());
    }

    /**
     * The characters of Date.toString for the current time, in the default time zone, following
     * the pattern 'EEE MMM dd HH:mm:ss zzz yyyy'.
     */
    public static char[] currentDateChars() {
        return Calendar.getInstance().getTime().toString().toCharArray();
    }

    /**
     * Behaves the same as randomBits.
     */
    public static int randomFloatBits() {
        return Float.floatToIntBits(new Random().nextFloat());
    }

    public static void printConcat(String text, int n, PrintStream out) {
        out.println(text + n);
    }

    /**
     * Appends n's digits, then c: 7 and ')' turn a builder holding 'x' into 'x7)'.
     */
    public static String appendIntCharReturn(StringBuilder builder, int n, char c) {
        builder.append(n);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Uses the same limit rule as fillBuffer.
     */
    public static void limitBuffer(int n1, int n2, int n3, ByteBuffer buffer) {
        ((Buffer) buffer).limit(n1 - n2 + n3);
    }

    public static int digitRangeIndex() {
        return new Random().nextInt();
    }

    public static int rangeShift(int n) {
        return new Random().nextInt(n);
    }

    /**
     * Behaves the same as currentDateChars. The result includes letters, spaces and colons as well
     * as digits.
     */
    public static char[] digitChars() {
        return Calendar.getInstance().getTime().toString().toCharArray();
    }

    public static StringBuilder textStringBuilderFrom(String text) {
        return new StringBuilder().append(text);
    }

    public static void printDecodedLineWithText(byte[] bytes, int key, StringBuilder builder, String text, PrintStream out) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        out.println(builder.toString());
    }

    /**
     * Behaves the same as randomBoolAfterDecode: a random boolean, returned after loadString runs.
     */
    public static boolean decodeFlag(byte[] bytes, int key) {
        StringLoader.loadString(bytes, key);
        return new Random().nextBoolean();
    }

    public static String formatWithString(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static String formatWithChar(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String describeChar(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String appendChar(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    /**
     * Appends value's decimal digits. Long.MIN_VALUE appends '-9223372036854775808' without
     * overflow.
     */
    public static void appendDecodedLong(byte[] bytes, int key, StringBuilder builder, long value) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(value);
    }

    /**
     * Uses the same limit rule as fillBuffer.
     */
    public static void adjustBuffer(int n1, int n2, int n3, ByteBuffer buffer) {
        ((Buffer) buffer).limit(n1 - n2 + n3);
    }

    /**
     * Behaves the same as printAndExit: it prints the message, then ends the process with status
     * n.
     */
    public static void printError(Exception e, PrintStream out, int n) {
        out.println(e.getMessage());
        System.exit(n);
    }

    public static int randomLength(int n1, int n2) {
        return new Random().nextInt(n1) + n2;
    }

    /**
     * Plain concatenation; a null argument contributes 'null'.
     */
    public static String concat(String text1, String text2) {
        return text1 + text2;
    }

    /**
     * This overload joins text and c without a builder. The next overload appends the loaded text
     * and c to the builder.
     */
    public static String concatChar(String text, char c) {
        return text + c;
    }

    public static String concatChar(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    /**
     * Puts c between the strings: 'a', '-', 'b' gives 'a-b'.
     */
    public static String wrapChar(String text1, char c, String text2) {
        return text1 + c + text2;
    }

    /**
     * Behaves the same as parseTwoRanges.
     */
    public static void parseTimeParts(String text, int n1, int n2, int n3, int n4) {
        Integer.parseInt(text.substring(n1, n2));
        Integer.parseInt(text.substring(n3, n4));
    }

    /**
     * Behaves the same as parseSubstringInt.
     */
    public static String substringBetween(String text, int n1, int n2, int n3, int n4) {
        Integer.parseInt(text.substring(n1, n2));
        return text.substring(n3 + n4);
    }

    public static int lengthOf(String text) {
        return text.length();
    }

    /**
     * A raw HashMap holding one entry; a null key or value is accepted.
     */
    public static HashMap newSingleEntryMap(String text1, String text2) {
        HashMap map = new HashMap();
        map.put(text1, text2);
        return map;
    }

    /**
     * lookup, and bitIndex below, both return uniform ints in [0, n) and need n to be positive.
     */
    public static int lookup(int n) {
        return new Random().nextInt(n);
    }

    public static String concatTwo(String text1, String text2) {
        return text1 + text2;
    }

    /**
     * Moves list1's items into a fresh copy, adds that copy to list2 as a single element, then
     * empties list1. The returned copy is the same object now stored in list2, so editing it
     * changes list2's element.
     */
    public static ArrayList moveListCopy(ArrayList list1, ArrayList list2) {
        ArrayList copy = new ArrayList();
        copy.addAll(list1);
        list2.add(copy);
        list1.clear();
        return copy;
    }

    public static String appendDecode(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static void mixin(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
    }

    public static String decorator(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    public static String getDismis(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static String appendLetterMessage(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String hostprofile(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static int bitIndex(int n) {
        return new Random().nextInt(n);
    }

    /**
     * Does the same move as moveListCopy: afterwards list1 is empty and list2 has one more
     * element.
     */
    public static ArrayList takePending(ArrayList list1, ArrayList list2) {
        ArrayList copy = new ArrayList();
        copy.addAll(list1);
        list2.add(copy);
        list1.clear();
        return copy;
    }

    public static void printDecodedLine(byte[] bytes, int key, StringBuilder builder, String text, PrintStream out) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        out.println(builder.toString());
    }

    public static boolean randomBoolDecoded(byte[] bytes, int key) {
        StringLoader.loadString(bytes, key);
        return new Random().nextBoolean();
    }

    public static String appendText(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static void addChar(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
    }

    public static String finish(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    /**
     * Behaves the same as randomIntOffset.
     */
    public static int pickCount(int n1, int n2) {
        return new Random().nextInt(n1) + n2;
    }

    public static String concatText(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    /**
     * Behaves the same as MessageBuilder.appendReplacement: n 2 and text2 'xy' return 4, with
     * text1 appended.
     */
    public static int appendReplacement(StringBuilder builder, String text1, String text2, int n) {
        builder.append(text1);
        return n + text2.length();
    }

    /**
     * Can be any int, including a negative one.
     */
    public static int startIndex() {
        return new Random().nextInt();
    }

    /**
     * Appends text2 from n2 up to n1 minus text1's length, then parses the whole builder. With an
     * empty builder, text2 'x123', n2 1, n1 7 and text1 'abc', it appends '123' and parses it.
     * Anything already in the builder becomes part of the parse.
     */
    public static void parseSubstringIntoBuilder(String text1, int n1, String text2, int n2, StringBuilder builder) {
        builder.append(text2.substring(n2, n1 - text1.length()));
        Integer.parseInt(builder.toString());
    }

    public static void printValue(StringBuilder builder, int n, PrintStream out) {
        builder.append(n);
        out.println(builder.toString());
    }

    /**
     * append(Object) uses String.valueOf, so a null value appends 'null'.
     */
    public static String appendObjectChar(StringBuilder builder, Object value, char c) {
        builder.append(value);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Parses text1 joined with text2 from n2 to n1 - n3: '1', '.25', n1 3, n2 1, n3 0 parses
     * '125'. Throws NumberFormatException when the joined text is not an int.
     */
    public static void parseFraction(String text1, int n1, String text2, int n2, int n3) {
        Integer.parseInt(text1 + text2.substring(n2, n1 - n3));
    }
}
