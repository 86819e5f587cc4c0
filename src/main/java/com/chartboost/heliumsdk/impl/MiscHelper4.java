/*
 * Public fields plus small utilities: class loading that wraps failures, a clock comparison that
 * prints a blank line, two bounded random ints, string joining and the current date, with random
 * and concatenation work delegated to StringBuildHelper.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class MiscHelper4 {

    public boolean flagOne;

    public int countOne;

    public double ratio;

    public char firstChar;

    public byte byteOne;

    public boolean flagTwo;

    public char secondChar;

    public int countTwo;

    public boolean flagThree;

    public byte byteTwo;

    public void loadClassByName(String className) {
        try {
            // Only Exception subclasses such as ClassNotFoundException are wrapped; errors from
            // the class's static initializer pass through unwrapped.
            Class.forName(className);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void probeClock() {
        long before = System.currentTimeMillis();
        // Each comparison reads the clock again, so the branches compare different later readings
        // against before.
        if (System.currentTimeMillis() < before) {
            System.out.println("");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }

    public int randomValue() {
        return StringBuildHelper.randomIntBelow(559);
    }

    public int randomValueAlt() {
        return StringBuildHelper.randomIntBelow(298);
    }

    public String concatTwo(String a, String b) {
        return StringBuildHelper.concatTwo(a, b);
    }

    public Date currentDate() {
        return new Date();
    }

    public void findMax(int[] values) {
        // An empty array throws ArrayIndexOutOfBoundsException here.
        int max = values[0];
        for (int i = 1; i < values.length; i++) {
            if (values[i] > max) {
                max = values[i];
            }
        }
    }

}
