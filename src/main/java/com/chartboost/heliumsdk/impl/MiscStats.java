/*
 * Holds a group of public counters and flags along with three standalone helpers. findMax scans an
 * array for its largest element and needs at least one element, since it reads arr[0] first.
 * compareClock compares later clock readings with an earlier one. throwWrapped wraps a checked
 * exception in a RuntimeException, so callers need not declare it.
 */
package com.chartboost.heliumsdk.impl;

public class MiscStats {
    public boolean enabled = false;
    public boolean flagged = false;
    public int count = 0;
    public int sampleCount = 0;
    public double average = 0;
    public double variance = 0;
    public double maxValue = 0;
    public byte minByte = 0;
    public byte maxByte = 0;
    public char marker = '\0';

    public void findMax(int[] arr) {
        int m = arr[0];
        for (int i = 1; i < arr.length; i++) {
            if (arr[i] > m) m = arr[i];
        }

    }

    public void compareClock() {
        long end = System.currentTimeMillis();
        if (System.currentTimeMillis() < end) {
            // clock went backwards
            System.out.println("");
        } else if (System.currentTimeMillis() == end) {
            // no progress
            System.out.println("");
        } else {
            // clock advanced normally
            System.out.println("");

        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("");
        } catch (Exception ex) {
            // Throwing a RuntimeException to wrap the original checked exception
            throw new RuntimeException(ex);
        }
    }
}
