/*
 * Holds public primitive fields alongside methods that compare successive System.currentTimeMillis
 * readings, scan an int array for its largest element, and return fixed integer constants.
 */
package com.chartboost.heliumsdk.impl;

public class TimingProbe5 {
    public boolean enabled;
    public double weight;
    public char marker;
    public int count;
    public byte flags;
    public double ratio;
    public char separator;

    public void checkClock() {
        long t = System.currentTimeMillis();
        // Each of the three branches prints an empty line, so the output is the same however the
        // two clock readings compare.
        if (System.currentTimeMillis() < t) {
            System.out.println("");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }

    public void checkClockAgain() {
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }

    public void findMax(int[] arr) {
        // An empty array throws ArrayIndexOutOfBoundsException here, before the loop; the running
        // maximum stays in a local variable.
        int max = arr[0];
        for (int i = 1; i < arr.length; i++) {
            if (arr[i] > max) {
                max = arr[i];
            }
        }
    }

    public int getBufferSize() {
        return 10832;
    }

    public int getTimeout() {
        return 7624;
    }

    public int getRetryCount() {
        return 16199;
    }

}
