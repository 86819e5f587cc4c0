/*
 * Supplies string joining through StringBuildHelper, a code from StringBuildHelper.randomIntBelow,
 * a fixed count and an empty loop.
 */
package com.chartboost.heliumsdk.impl;

public class StubHelper2 {

    public char symbol;
    public boolean flag;

    public static void main(String[] args) {
        System.out.println("");
    }

    public String combine(String a, String b) {
        return StringBuildHelper.concatTwo(a, b);
    }

    public int getCode() {
        return StringBuildHelper.randomIntBelow(482);
    }

    public int getCount() {
        return 5159;
    }

    /**
     * The loop body is empty, so the call only runs ten iterations.
     */
    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // idle spin
        }
    }
}
