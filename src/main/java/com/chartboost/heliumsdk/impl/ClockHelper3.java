/*
 * Offers a clock-drift check, a current Date and string joining through StringBuildHelper,
 * alongside public fields that no method here reads.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class ClockHelper3 {

    public int count;
    public double ratio;
    public char tagChar;

    /**
     * Since System.currentTimeMillis follows the wall clock, the first branch fires only if the
     * clock steps back after t1, and every branch prints the same empty line.
     */
    public void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        // each comparison reads the clock again
        if (System.currentTimeMillis() < t1) {
            System.out.println("");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }

    public Date now() {
        return new Date();
    }

    public static void main(String[] args) {
        System.out.println("");
    }

    public String combine(String a, String b) {
        return StringBuildHelper.concatTwo(a, b);
    }

    public int size;
    public char marker;
    public int level;
    public double weight;
}
