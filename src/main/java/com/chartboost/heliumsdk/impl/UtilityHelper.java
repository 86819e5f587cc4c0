/*
 * Unrelated helpers: a current-time Date, string joining through StringBuildHelper, a
 * class-loading check, a loop that finds an array's largest value, a fixed number and a main
 * method that prints an empty line.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class UtilityHelper {
    public int index;
    public char letter;
    public double ratio;
    public int count;
    public char symbol;
    public byte octet;
    public Date currentDate() {
        return new Date();
    }
    public String decodeText(String a, String b) {
        return StringBuildHelper.concatTwo(a, b);
    }
    /**
     * A ClassNotFoundException from Class.forName is rethrown wrapped in RuntimeException.
     */
    public void ensureClassLoaded(String name) {
        try {
            Class.forName(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void findMax(int[] values) {
        // An empty array throws ArrayIndexOutOfBoundsException here, and a null array throws
        // NullPointerException.
        int max = values[0];
        for (int i = 1; i < values.length; i++) {
            if (values[i] > max) {
                max = values[i];
            }
        }
    }
    public int getValue12266() {
        return 12266;
    }

    public static void main(String[] args) {
        System.out.println("");
    }
}
