/*
 * Holds six public scratch fields and a set of self-contained methods that never read or write
 * them: clock comparisons that print, array scans, a wrapped throw, a fixed constant and an empty
 * loop. Only getConstant returns a value.
 */
package com.chartboost.heliumsdk.impl;

public class ScratchHolder {

    public double weight;
    public char symbol;
    public byte code;
    public boolean enabled;
    public byte octet;
    public int count;

    public void logClockCheck() {
        long before = System.currentTimeMillis();
        // All three branches print the same empty line, so the output does not depend on how the
        // clock moved between reads.
        if (System.currentTimeMillis() < before) {
            System.out.println("");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }

    public void logClockCheckAlt() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }

    public void findMax(int[] arr) {
        // An empty array throws ArrayIndexOutOfBoundsException here. For example, {3, 9, 2} leaves
        // max at 9, held only in this local.
        int max = arr[0];
        for (int i = 1; i < arr.length; i++) {
            if (arr[i] > max) max = arr[i];
        }
    }

    public void findArrayMax(int[] arr) {
        // The same scan as findMax, with the same exception on an empty or null array.
        int m = arr[0];
        for (int i = 1; i < arr.length; i++) {
            if (arr[i] > m) {
                m = arr[i];
            }
        }
    }

    public void throwWrapped() {
        try {
            // Always throws: the checked Exception is caught at once and rethrown as the cause of
            // a RuntimeException.
            throw new Exception("");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int getConstant() {
        return 14134;
    }

    public void spinDelay() {
        // Ten empty iterations that change no state.
        for (int i = 0; i < 10; i++) {}
    }
}
