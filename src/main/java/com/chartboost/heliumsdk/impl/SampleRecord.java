/*
 * Holds public mutable fields with no checks, plus helpers that return a fixed value, a joined
 * string, the current time and a delay taken from StringBuildHelper.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class SampleRecord {

    public boolean active;
    public int count;
    public double ratio;
    public byte firstByte;
    public char letter;
    public byte secondByte;
    public byte thirdByte;
    public boolean enabled;
    public double weight;

    public int getSentinelValue() {
        return 0x1A71;
    }

    public String combine(String a, String b) {
        return StringBuildHelper.concat(a, b);
    }

    /**
     * Builds a new Date on each call, so it gives the time of that call, not a stored creation
     * time.
     */
    public Date getCreatedAt() {
        return new Date();
    }

    public int getDelay() {
        return StringBuildHelper.computeInt(300);
    }

    public static void main(String[] args) {
        System.out.println("");
    }
}
