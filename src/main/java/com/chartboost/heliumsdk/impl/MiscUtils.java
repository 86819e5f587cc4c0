/*
 * Groups unrelated static and instance helpers: random draws, float interpolation, StringBuilder
 * and PrintStream output, substring slicing with integer parsing, and appending strings that
 * StringLoader.loadString builds from a byte array and key. No method shares state with another,
 * and no method shown touches the letter field, so each call can be made on its own in any order.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;
import com.w.d.StringLoader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class MiscUtils {

  public char letter;

  public static void main(String[] args) {
    System.out.println("");
  }

  public Date currentDate() {
    return new Date();
  }

  /**
   * Scans from index 1 and keeps the largest value seen so far. An empty array throws
   * ArrayIndexOutOfBoundsException at values[0].
   */
  public void findMax(int[] values) {
    int max = values[0];

    for (int index = 1; index < values.length; ++index) {
      if (values[index] > max) {
        max = values[index];
      }
    }
  }

  public int getConstant() {
    return StringBuildHelper.randomIntBelow(0x359);
  }

  /**
   * The clock is read once and then compared with fresh readings. Each comparison reads the clock
   * again, so the second branch tests a later reading than the first. Every branch prints an empty
   * line.
   */
  public void compareClock() {
    long start = System.currentTimeMillis();

    if (System.currentTimeMillis() < start) {
      System.out.println("");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("");
    } else {
      System.out.println("");
    }
  }

  public int getOtherConstant() {
    return 0x3ce7;
  }

    /**
     * Moves the contents of list1 into a new list, adds that list to list2 as one element, then
     * empties list1. For example, list1 [a, b] ends empty, list2 ends with [a, b], and that same
     * list object is returned.
     */
    public static ArrayList moveListCopy(ArrayList list1, ArrayList list2) {
        ArrayList copy = new ArrayList();
        copy.addAll(list1);
        list2.add(copy);
        list1.clear();
        return copy;
    }

    /**
     * Linear interpolation: f3 of 0 gives f1 and f3 of 1 gives f2. With f1 2, f2 6 and f3 0.25 the
     * result is 2 + 4 * 0.25 = 3. Values of f3 outside 0..1 extrapolate.
     */
    public static float lerp(float f1, float f2, float f3) {
        return f1 + (f2 - f1) * f3;
    }

    public static int randomInt() {
        return new Random().nextInt();
    }

    /**
     * Returns the raw IEEE 754 bit pattern of a random float in [0, 1), not a value in that range.
     */
    public static int randomFloatBits() {
        return Float.floatToIntBits(new Random().nextFloat());
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static void printJoined(String text, int n, PrintStream out) {
        out.println(text + n);
    }

    /**
     * Prints the exception message and then ends the JVM with n as its exit status, so no code
     * after this call runs.
     */
    public static void printAndExit(Exception e, PrintStream out, int n) {
        out.println(e.getMessage());
        System.exit(n);
    }

    /**
     * Appends the loaded string and then text to the caller's builder, changing it in place. The
     * return value is the builder's whole contents, including anything it held before.
     */
    public static String appendDecodedTextReturn(byte[] bytes, int key, StringBuilder builder, String text) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(text);
        return builder.toString();
    }

    public static String appendDecodedCharReturn(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    public static String appendDecodedCharOnly(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
        return builder.toString();
    }

    /**
     * Makes the same two appends as the methods above but returns nothing, so the caller reads the
     * result from the builder.
     */
    public static void appendDecodedCharChar(byte[] bytes, int key, StringBuilder builder, char c) {
        builder.append(StringLoader.loadString(bytes, key));
        builder.append(c);
    }

    public static String appendDecodedReturn(byte[] bytes, int key, StringBuilder builder) {
        builder.append(StringLoader.loadString(bytes, key));
        return builder.toString();
    }

    /**
     * Both slices must parse as ints: a non-numeric slice throws NumberFormatException and bad
     * bounds throw StringIndexOutOfBoundsException. The parsed values are not returned.
     */
    public static void parseTimeFields(String text, int n1, int n2, int n3, int n4) {
        Integer.parseInt(text.substring(n1, n2));
        Integer.parseInt(text.substring(n3, n4));
    }

    /**
     * The returned slice starts at n3 + n4. With text "12:345", n3 2 and n4 1, it returns "345";
     * the n1..n2 slice must still parse as an int.
     */
    public static String parseAndSlice(String text, int n1, int n2, int n3, int n4) {
        Integer.parseInt(text.substring(n1, n2));
        return text.substring(n3 + n4);
    }

    public static int randInt() {
        return new Random().nextInt();
    }

    /**
     * Puts the loaded string in the map under text, replacing any earlier value for that key, and
     * returns a new empty builder that has nothing to do with the map.
     */
    public static StringBuilder createBuilder(byte[] bytes, int key, HashMap map, String text) {
        map.put(text, StringLoader.loadString(bytes, key));
        return new StringBuilder();
    }

    /**
     * n counts back from the end, so n 1 gives the last char. An n of 0, or one larger than the
     * length, throws.
     */
    public static char charFromEnd(String text, int n) {
        return text.charAt(text.length() - n);
    }

    /**
     * Drops n2 chars from the front and n1 from the end: "abcdef" with n1 1 and n2 2 gives "cde".
     */
    public static String trimEnds(String text, int n1, int n2) {
        return text.substring(n2, text.length() - n1);
    }

    /**
     * The returned flag is random and does not depend on bytes or key.
     */
    public static boolean decodeFlag(byte[] bytes, int key) {
        StringLoader.loadString(bytes, key);
        return new Random().nextBoolean();
    }

    public static String concatTwo(String text1, String text2) {
        return text1 + text2;
    }

    /**
     * n must be positive, or Random.nextInt throws IllegalArgumentException. The result lies in
     * [0, n).
     */
    public static int randomIntBelow(int n) {
        return new Random().nextInt(n);
    }

    public static void appendAndPrint(StringBuilder builder, int n, PrintStream out) {
        builder.append(n);
        out.println(builder.toString());
    }

    /**
     * The slice of text2 runs from n2 to n1 minus the length of text1; with n1 6 and text1 "ab"
     * the end index is 4. The builder's whole contents, including anything it held before, must
     * then parse as an int.
     */
    public static void padAndParse(String text1, int n1, String text2, int n2, StringBuilder builder) {
        builder.append(text2.substring(n2, n1 - text1.length()));
        Integer.parseInt(builder.toString());
    }
}
