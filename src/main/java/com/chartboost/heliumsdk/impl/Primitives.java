/*
 * Public primitive fields alongside standalone methods; no method reads or writes the fields, and
 * each method works on its own.
 */
package com.chartboost.heliumsdk.impl;

public class Primitives {
    public char charValue;
    public byte byteValue;
    public boolean booleanValue;
    public double doubleValue;
    public int counter;
    public int index;
    public boolean flag;
    public double doubleValue2;

    public static void main(String[] args) {
        System.out.println("");
    }

    public void spin() {
        for (int i = 0; i < 10; i++) { }
    }

    public int getMagicValue() { return 16822; }

    /**
     * Takes a first clock reading, then reads the clock again per branch, printing an empty line
     * whichever branch runs.
     */
    public void checkClockMonotonic() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) { System.out.println(""); }
        else if (System.currentTimeMillis() == t1) { System.out.println(""); }
        else { System.out.println(""); }
    }

    /**
     * Delegates to StringBuildHelper.randomIntBelow with the bound 973.
     */
    public int getStatusCode() { return StringBuildHelper.randomIntBelow(973); }

    /**
     * arr needs at least one element: an empty array throws ArrayIndexOutOfBoundsException, and
     * null throws NullPointerException.
     */
    public void findMax(int[] arr) {
        int max = arr[0];
        for (int i = 1; i < arr.length; i++) {
            if (arr[i] > max) { max = arr[i]; }
        }
    }

    public void idle() {
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Always throws: the checked Exception is wrapped in an unchecked RuntimeException.
     */
    public void throwWrapped() {
        try {
            throw new Exception("");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
