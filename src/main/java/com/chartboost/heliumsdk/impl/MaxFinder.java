package com.chartboost.heliumsdk.impl;

public class MaxFinder {
    public double upperBound;
    public double lowerBound;

    /**
     * Scans a non-empty array for its largest value; the result is not kept.
     */
    public void findMax(int[] values) {
        int max = values[0];
        for (int i = 1; i < values.length; i++) {
            if (values[i] > max) {
                max = values[i];
            }
        }
    }
}
