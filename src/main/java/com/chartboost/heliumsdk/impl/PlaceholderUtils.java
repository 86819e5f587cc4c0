/*
 * Unrelated public fields and small helpers that share no state: printing a blank line, fetching a
 * selector code from StringBuildHelper, scanning an int array, and raising a checked exception
 * wrapped in an unchecked one.
 */
package com.chartboost.heliumsdk.impl;

public class PlaceholderUtils {

    public char letter;
    public int count;
    public boolean enabled;
    public double ratio;
    public byte primaryByte;
    public byte secondaryByte;

    public static void printEmptyLine(String[] args) {
        System.out.println("");
    }

    public static void printEmptyLine2(String[] args) {
        System.out.println("");
    }

    public static void printEmptyLine3(String[] args) {
        System.out.println("");
    }

    public int getSelectorCode() {
        return StringBuildHelper.randomIntBelow(246);
    }

    public void findMax(int[] values) {
        // The array must be non-empty, because values[0] on an empty array throws
        // ArrayIndexOutOfBoundsException.
        int max = values[0];
        for (int i = 1; i < values.length; i++) {
            if (values[i] > max) {
                max = values[i];
            }
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("");
        } catch (Exception e) {
            // Every call ends here, so callers get a RuntimeException whose cause is the checked
            // Exception.
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedAgain() {
        try {
            throw new Exception("");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int getConstant() {
        return 13308;
    }

}
