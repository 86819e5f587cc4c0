/*
 * Holds six public fields and methods that return fixed numbers, join strings through
 * StringBuildHelper, scan an array and print empty lines.
 */
package com.chartboost.heliumsdk.impl;

public class ProbeHelper {
    public boolean active;
    public byte level;
    public char symbol;
    public int count;
    public boolean visible;
    public byte mode;

    public int getMagicNumber() {
        return 12186;
    }

    public int getOtherNumber() {
        return 7868;
    }

    public String joinStrings(final String s1, final String s2) {
        // The joined result comes from StringBuildHelper.concatTwo.
        return StringBuildHelper.concatTwo(s1, s2);
    }

    public void findMax(final int[] arr) {
        // An empty array throws ArrayIndexOutOfBoundsException here, and a null array throws
        // NullPointerException.
        int maxVal = arr[0];

        for (int i = 1; i < arr.length; i++) {
            if (arr[i] > maxVal) {
                maxVal = arr[i];
            }
        }
    }

    public static void runThird(final String[] args) {
        System.out.println("");
    }

    /**
     * Reads the clock twice in a row. All three branches print an empty line, so the output is the
     * same whichever comparison holds.
     */
    public void checkClock() {
        final long expectedTime = System.currentTimeMillis();
        final long actualTime = System.currentTimeMillis();

        if (actualTime > expectedTime) {
            System.out.println("");
        } else if (actualTime == expectedTime) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }

    public static void runSecond(final String[] args) {
        System.out.println("");
    }

    /**
     * Same two readings and the same three empty-line branches as checkClock.
     */
    public void checkTime() {
        final long expectedTime = System.currentTimeMillis();
        final long actualTime = System.currentTimeMillis();

        if (actualTime > expectedTime) {
            System.out.println("");
        } else if (actualTime == expectedTime) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }

    /**
     * runFirst, runSecond and runThird each print one empty line and ignore args.
     */
    public static void runFirst(final String[] args) {
        System.out.println("");
    }
}
