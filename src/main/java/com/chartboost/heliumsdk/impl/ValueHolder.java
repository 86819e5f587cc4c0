/*
 * Generic holder of nine public primitive fields, plus helpers for a random status code, a fixed
 * limit and an array scan.
 */
package com.chartboost.heliumsdk.impl;

public class ValueHolder<T> {
    public double dVal;
    public byte bVal;
    public int iVal;
    public char cVal1;
    public char cVal2;
    public boolean fVal1;
    public char cVal3;
    public char cVal4;
    public boolean fVal2;

    public int getStatusCode() {
        // The value comes from StringBuildHelper.randomIntBelow, so repeated calls can differ.
        return StringBuildHelper.randomIntBelow(848);
    }

    public int getLimit() {
        return 9691;
    }

    public void findMaxValue(int[] arr) {

        // Reading arr[0] first makes an empty array throw.
        int max = arr[0];
        for (int i=1; i<arr.length; i++) {
            if (arr[i] > max) max = arr[i];

        }
    }

}
