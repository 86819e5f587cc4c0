/*
 * Holds assorted public primitive fields and a few standalone helpers, none of which read or write
 * those fields. joinStrings delegates to StringConcat.join, and currentDate returns a new Date for
 * the current time.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class PrimitiveSampler {

    public int count;
    public double ratio;
    public char letter;
    public boolean flag;
    public byte tinyValue;
    public boolean enabled;
    public int total;
    public int size;
    public double weight;
    public byte smallValue;

    /**
     * Compares a first clock reading with a second one and prints an empty line whichever of the
     * three branches runs.
     */
    public void checkClockForward() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public void checkClockBackward() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }

    /**
     * Keeps the largest value seen so far; for example {3, 9, 4} sets max to 9 at i = 1. An empty
     * array throws ArrayIndexOutOfBoundsException at values[0].
     */
    public void findMax(int[] values) {
        int max = values[0];
        for (int i = 1; i < values.length; ++i) {
            if (values[i] > max) {
                max = values[i];
            }
        }
    }

    public String joinStrings(String getAppName, String getAppVersion) {
        String test1 = StringConcat.join(getAppName, getAppVersion);
        return test1;
    }

    public static void main(String[] args) {
        System.out.println("");
    }

}
