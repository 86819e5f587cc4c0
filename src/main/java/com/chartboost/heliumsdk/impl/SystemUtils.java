/*
 * Groups standalone helpers with fields that none of its methods touch: an array scan, the current
 * Date, class loading by name, and two static methods that each print an empty line.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class SystemUtils {

    public void findMax(int[] arr) {
        // Needs at least one element; an empty array throws ArrayIndexOutOfBoundsException here.
        int max = arr[0];

        for (int i = 1; i < arr.length; i++) {
            if (arr[i] > max) max = arr[i];
        }
    }

    public Date currentDate() {
        return new Date();
    }
    public double threshold;
    public double limit;
    public boolean isEnabled;

    public void loadClass(String className) {
        try {
            // Checked failures are rethrown wrapped in RuntimeException.
            Class.forName(className);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public int retryCount;
    public double score;
    public int maxRetries;

    public static void printEmptyLine(String[] args) {
        System.out.println("");
    }
    public double offset;

    public static void main(String[] args) {
        System.out.println("");
    }

    public boolean isActive;
    public boolean isReady;
}
