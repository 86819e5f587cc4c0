/*
 * Holds unused primitive fields, a current-time Date, a loop that scans an int array for its
 * largest value, and a main method that prints an empty line.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class MaxFinderHelper {
    public boolean flagA;
    public char symbol;
    public byte octetA;
    public boolean flagB;
    public int index;
    public int count;
    public byte octetB;

    public Date currentDate() {
        return new Date();
    }

    public void findMax(int[] values) {
        // values[0] is read first, so an empty array throws ArrayIndexOutOfBoundsException and a
        // null array throws NullPointerException.
        int max = values[0];
        for (int i = 1; i < values.length; i++) {
            if (values[i] > max) {
                max = values[i];
            }
        }
    }

    public static void main(String[] args) {
        System.out.println("");
    }
}
