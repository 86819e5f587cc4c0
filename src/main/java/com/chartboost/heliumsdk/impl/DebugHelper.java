/*
 * Holds small helpers that print an empty line, throw a RuntimeException wrapping a checked
 * Exception, return the current Date, join two strings through StringBuildHelper, and scan an
 * array for its largest value, plus public fields with no behaviour.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class DebugHelper {
    // Printing

    public boolean ready;
    public char separator;

    public static void printEmptyLine(String[] args) {
        System.out.println("");
    }

    // Exception

    public void throwWrapped() {
        // Always throws. The checked Exception becomes the RuntimeException's cause, so the method
        // needs no throws clause.
        try {
            throw new Exception("");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public String combine(String a, String b) {
        return StringBuildHelper.concatTwo(a, b);
    }

    // Throwing Wrapped

    public void throwWrappedAgain() {
        try {
            throw new Exception("");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void findMax(int[] values) {
        // values must hold at least one element, since an empty array throws
        // ArrayIndexOutOfBoundsException here.
        int max = values[0];
        for (int i = 1; i < values.length; i++)
            if (values[i] > max)
                max = values[i];
    }

    public int limit;

    // Busy waiting

    public void busyWait() {
        for(int i = 0; i < 10; i++);
    }

    public double ratio;

    public boolean verbose;

    public int count;
}
