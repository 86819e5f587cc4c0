/*
 * Groups public primitive fields with small helpers: combine delegates joining two strings to
 * StringBuildHelper.concatTwo, and throwAsRuntime always ends by throwing a RuntimeException that
 * wraps a checked Exception. The two clock methods take one reading, then compare later readings
 * with it and print an empty line on whichever of three branches is taken.
 */
package com.chartboost.heliumsdk.impl;

public class TimingProbe4 {
    public int intFieldA;
    public int intFieldB;
    public byte byteFieldA;
    public char charFieldA;
    public byte byteFieldB;
    public char charFieldB;
    public boolean flagField;

    public String combine(String firstPart, String rest) {
        return StringBuildHelper.concatTwo(firstPart, rest);
    }

    public void probeClockSkew() {
        long t0 = System.currentTimeMillis();
        // Each comparison reads the clock again, so the equality test uses a third reading taken
        // only when the second was not earlier than t0.
        if (System.currentTimeMillis() < t0) {
            System.out.println("");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }

    public void throwAsRuntime() {
        try {
            throw new Exception("");
        } catch (Exception ex) {
            // The checked Exception becomes the cause, so callers need no throws clause.
            throw new RuntimeException(ex);
        }
    }

    public void probeClockTick() {
        long t0 = System.currentTimeMillis();
        // Same three-way clock comparison as probeClockSkew: earlier, equal or later than t0.
        if (System.currentTimeMillis() < t0) {
            System.out.println("");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }
}
