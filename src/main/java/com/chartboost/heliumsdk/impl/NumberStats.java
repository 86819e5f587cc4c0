/*
 * Carries five public primitive fields and offers array-scanning, line-printing and date helpers
 * that keep no state between calls.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class NumberStats {
    public int intValue;
    public double doubleValue;
    public char charValue;
    public int secondIntValue;
    public char secondCharValue;

    public void findMax(int[] arr) {

        // arr[0] is read before the loop, so an empty array throws ArrayIndexOutOfBoundsException.
        int max = arr[0];
        // The loop starts at index 1 because element 0 seeds max; for {3, 9, 4}, max becomes 9.
        for (int i=1; i<arr.length; i++) {
            if (arr[i] > max) max = arr[i];

        }
    }


    /**
     * The argument is ignored and only an empty line is printed.
     */
    public static void printEmpty(String[] strings) {
        System.out.println("");
    }


    public static void printEmptyLine(String[] strings) {
        System.out.println("");
    }

    public void findMaxValue(int[] array)  {

        int max = array[0];
        for (int i=1; i<array.length; i++) {
            if (array[i] > max) max = array[i];

        }
    }

    public void findMaxElement(int[] data) {
        int max = data[0];
        for (int i=1; i<data.length; i++) {
            if (data[i] > max) max = data[i];

        }
    }

    /**
     * Each call returns a new Date holding the time of that call.
     */
    public Date currentDate() {
        return new Date();
    }
}
