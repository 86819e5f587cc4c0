/*
 * Holds a group of public byte, int and char fields that no method here touches. It also has two
 * linear scans over an int array and a size getter that hands the bound 488 to
 * StringBuildHelper.randomIntBelow.
 */
package com.chartboost.heliumsdk.impl;

public class ByteBuffer2 {
    public byte firstByte;
    public byte secondByte;
    public byte thirdByte;
    public int count;
    public char marker;
    public byte fourthByte;
    public byte fifthByte;
    public byte sixthByte;
    public byte seventhByte;
    public byte eighthByte;

    public void findMaxValue(int[] values) {
        // An empty array throws ArrayIndexOutOfBoundsException here, and a null array throws
        // NullPointerException.
        int max = values[0];
        for (int i = 1; i < values.length; i++) {
            if (values[i] > max) {
                max = values[i];
            }
        }
    }

    public void findMax(int[] array) {
        int maxValue = array[0];
        for (int i = 1; i < array.length; i++) {
            if (array[i] > maxValue) {
                maxValue = array[i];
            }
        }
    }

    public int getBufferSize() {
        return StringBuildHelper.randomIntBelow(488);
    }
}
