/*
 * Holds public primitive fields that its own methods never touch, along with helpers that print a
 * blank line, always throw, load a class by name, scan an array for its maximum and run an empty
 * loop.
 */
package com.chartboost.heliumsdk.impl;

public class PrimitiveHolder6 {

    public double doubleTotal;
    public double doubleValue;
    public char charValue;

    public byte byteValue;

    public boolean flagEnabled;

    public boolean flagVisible;

    public boolean flagReady;
    public boolean flagActive;
    public int intCount;
    public int intValue;

    public static void main(String[] args) {
        System.out.println("");
    }

    /**
     * Always throws a RuntimeException whose cause is an Exception with an empty message.
     */
    public void throwWrapped() {
        try {
            throw new Exception("");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Class.forName also initialises the class; a failure comes back wrapped in a
     * RuntimeException.
     */
    public void loadClassOrThrow(String name) {
        try {
            Class.forName(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Throws on an empty or null array; the maximum is not returned.
     */
    public void findMaxValue(int[] a) {
        int max = a[0];
        for (int i = 1; i < a.length; i++) {
            if (a[i] > max) max = a[i];
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) { }
    }
}
