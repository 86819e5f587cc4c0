/*
 * Public state fields plus small helpers: string joining, a fresh Date, and two identical clock
 * probes that compare later clock reads with a first one and print one of three messages.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class ClockChecker2 {
    public int total;
    public int counter;
    public byte tinyValue;
    public char symbol;
    public boolean enabled;
    public boolean active;
    public byte smallValue;
    public String concat(String str,
                  String str2) {
        return StringBuildHelper.concatTwo(str, str2);
    }

    public void checkClock() {
        long time = System.currentTimeMillis();
        // Each test reads the clock again, so the equality test uses a newer read than the
        // backwards test; e.g. start 100, then reads 101 and 101 land in the final branch.
        if (System.currentTimeMillis() < time) {
            System.out.println(""); // Time went backwards
        } else if (System.currentTimeMillis() == time) {
            System.out.println(""); // No time has passed
        } else {
            System.out.println(""); // Time went forward
        }
    }

    /**
     * A new Date on every call, set to the current time.
     */
    public Date currentDate() {
        return new Date();
    }
    public void probeClock() {
        // Same three-way comparison as checkClock, with a fresh read per test.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println(""); // Time went backwards
        } else if (System.currentTimeMillis() == time) {
            System.out.println(""); // No time has passed
        } else {
            System.out.println(""); // Time went forward
        }
    }
}
