/*
 * Collects small standalone helpers: printing empty lines, returning a fixed number or one from
 * StringBuildHelper, concatenating two strings and throwing a wrapped exception; none of the
 * methods reads the three fields.
 */
package com.chartboost.heliumsdk.impl;

public class DiagnosticHelper3 {
    public char flagChar;
    public byte flagByte;
    public int countValue;

    public static void printBlank(String[] args) {
        System.out.println("");
    }


    public int getMagicNumber() {
        return 7493;
    }


    public void spin() {
        for (int i = 0; i < 10; i++) {}
    }


    public String combine(String one, String two) {
        return StringBuildHelper.concatTwo(one, two);
    }


    /**
     * Every branch prints the same empty line, so the result of comparing the two clock readings
     * is not visible in the output.
     */
    public void checkClockOrder() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }


    public int computeCode() {
        return StringBuildHelper.randomIntBelow(340);
    }


    public void throwWrapped() {
        try {
            throw new Exception("");
        } catch (Exception inner) {
            // The checked exception becomes the cause of an unchecked one, so callers need no
            // throws clause.
            throw new RuntimeException(inner);
        }
    }
}
