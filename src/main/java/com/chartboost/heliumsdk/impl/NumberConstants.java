/*
 * Unrelated helpers: getters that each return StringBuildHelper.randomIntBelow of the number in
 * their name, a clock comparison, a method that always throws, string joining and an empty loop.
 * None of these methods reads the ten fields.
 */
package com.chartboost.heliumsdk.impl;

public class NumberConstants {
    public byte flagA;
    public int valueB;
    public char symbolA;
    public byte flagB;
    public int valueD;
    public int valueA;
    public char symbolC;
    public double weight;
    public int valueC;
    public char symbolB;
    public int getValue653() {
        // The number in the method name is the argument passed on, so each call can return a
        // different result.
        return StringBuildHelper.randomIntBelow(653);
    }
    public int getValue901() {
        return StringBuildHelper.randomIntBelow(901);
    }
    public int getValue908() {
        return StringBuildHelper.randomIntBelow(908);
    }
    public void checkClockMonotonic() {
        // The clock is read two or three times. The else-if calls currentTimeMillis again, so its
        // comparison uses a later reading than the first if. Every branch prints an empty line.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }
    public int getValue466() {
        return StringBuildHelper.randomIntBelow(466);
    }
    public void failAlways() {
        try {
            // Callers always get a RuntimeException whose cause is the checked Exception.
            throw new Exception("");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public int getValue72() {
        return StringBuildHelper.randomIntBelow(72);
    }
    public String decodeText(String a, String b) {
        return StringBuildHelper.concatTwo(a, b);
    }
    public void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void main(String[] args) {
        System.out.println("");
    }
}
