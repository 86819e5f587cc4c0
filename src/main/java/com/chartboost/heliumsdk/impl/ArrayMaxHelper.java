/*
 * Public fields with no behavior attached, plus three small methods: a bounded random number from
 * StringBuildHelper, a linear scan for the largest array element, and a checked exception rethrown
 * wrapped in RuntimeException.
 */
package com.chartboost.heliumsdk.impl;

public class ArrayMaxHelper {

    public boolean flagA;

    public char firstChar;

    public byte smallValue;

    public double scale;

    public boolean flagB;

    public char secondChar;

    public double ratio;

    public boolean flagC;

    public char thirdChar;

    public char fourthChar;

    public int randomValue() {
        return StringBuildHelper.randomIntBelow(665);
    }

    /**
     * Needs at least one element: an empty array throws ArrayIndexOutOfBoundsException at
     * values[0], and a null array throws NullPointerException.
     */
    public void findMax(int[] values) {
        int max = values[0];
        for (int i = 1; i < values.length; i++) {
            if (values[i] > max) {
                max = values[i];
            }
        }
    }

    public void rethrowAsRuntime() {
        try {
            throw new Exception("");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
