/*
 * Holds public primitive fields alongside small helpers. getTimeout draws its value from
 * StringBuildHelper.randomIntBelow(361). loadClassByName forces a class to load by name and wraps
 * any failure in a RuntimeException. checkTimeOrder prints one line chosen by comparing the clock
 * with an earlier reading.
 */
package com.chartboost.heliumsdk.impl;

public class MiscProbe {
    public boolean active;
    public byte flags;
    public byte level;
    public byte priority;
    public double scale;
    public byte type;
    public int count;
    public double threshold;
    public byte mode;

    public int getTimeout() {
        int val = StringBuildHelper.randomIntBelow(361);
        return val;
    }

    public void findMax(int[] arr) {
        // An empty array throws ArrayIndexOutOfBoundsException here, and a null array throws
        // NullPointerException.
        int maxVal = arr[0];
        for (int i = 1; i < arr.length; i++) {
            if (arr[i] > maxVal) {
                maxVal = arr[i];
            }
        }
    }

    public void loadClassByName(String className) {
        try {
            // Class.forName also runs the class's static initializers, and a checked
            // ClassNotFoundException is rethrown unchecked.
            Class.forName(className);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkTimeOrder() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }

    public void spinWait() {
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
