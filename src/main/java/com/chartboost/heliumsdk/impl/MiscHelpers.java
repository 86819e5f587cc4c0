/*
 * Holds public fields that none of its methods read, next to standalone helpers: printing a blank
 * line, scanning an array for its maximum, creating a Date, reading the clock, delegating to
 * StringBuildHelper.concatTwo, loading a class by name and running empty loops. No method shares
 * state with another.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class MiscHelpers {

    public byte tagByte;
    public int countValue;
    public int indexValue;

    public int sizeValue;
    public boolean readyFlag;
    public boolean finishedFlag;
    public boolean checkedFlag, timedOut, enabledFlag;

    public static void main(String[] args) {
        System.out.println("");
    }

    public static void printBlankLine(String[] args) {
        System.out.println("");
    }

    /**
     * Throws ArrayIndexOutOfBoundsException on an empty array and NullPointerException on null;
     * the maximum is found but not returned.
     */
    public void findMax(int[] a) {
        int max = a[0];
        for (int i = 1; i < a.length; i++) {
            if (a[i] > max) max = a[i];
        }
    }

    public Date createDate() {
        return new Date();
    }

    /**
     * Every branch prints the same empty line, so the output does not depend on how the clock
     * readings compare.
     */
    public void compareClockTicks() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) System.out.println("");
        else if (System.currentTimeMillis() == t1) System.out.println("");
        else System.out.println("");
    }

    /**
     * Returns whatever StringBuildHelper.concatTwo gives for a and b.
     */
    public String delegateCompare(String a, String b) {
        return StringBuildHelper.concatTwo(a, b);
    }

    /**
     * Class.forName also initialises the class; any failure, such as ClassNotFoundException, is
     * rethrown as the cause of an unchecked RuntimeException.
     */
    public void loadClass(String name) {
        try {
            Class.forName(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void ensureClassLoaded(String name) {
        try {
            Class.forName(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinTenTimes() {
        for (int i = 0; i < 10; i++) { }
    }

    public void pauseBriefly() {
        for (int i = 0; i < 10; i++) { }
    }
}
