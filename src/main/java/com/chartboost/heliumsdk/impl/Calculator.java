/*
 * Small helpers: a fixed constant, the current time, two-string concatenation through
 * StringBuildHelper, loading a class by name, and a scan for the largest array element.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class Calculator {
    public double primaryValue;
    public double secondaryValue;
    public double tertiaryValue;

    public int getConstant() {
        return 7044;
    }

    public Date now() {
        return new Date();
    }

    public String joinStrings(String a, String b) {
        return StringBuildHelper.concat(a, b);
    }

    public String combineStrings(String x, String y) {
        return StringBuildHelper.concat(x, y);
    }

    public void loadClass(String name) {
        // Checked failures such as ClassNotFoundException are rethrown wrapped in a
        // RuntimeException; Errors are not caught.
        try {
            Class.forName(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinDelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void findMax(int[] arr) {
        // An empty array throws ArrayIndexOutOfBoundsException here; for {3, 9, 4}, max ends at 9.
        int max = arr[0];
        for (int i = 1; i < arr.length; i++) {
            if (arr[i] > max) max = arr[i];
        }
    }

    public static void printBlank(String[] args) {
        System.out.println("");
    }
}
