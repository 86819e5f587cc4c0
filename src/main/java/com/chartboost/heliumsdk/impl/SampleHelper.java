/*
 * Holds unrelated utilities: fixed console printing, a max scan whose result is discarded, string
 * combining and an int lookup delegated to CommonHelpers, a fresh Date, class loading by name, a
 * constant and an empty loop; no method here reads the public fields.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

/**
 * A helper class.
 */
public class SampleHelper {

    public int cachedInt;
    public byte firstByte;
    public byte secondByte;
    public boolean flag;
    public double sampleDouble;

    public static void printFirstLine(String[] args) {
        System.out.println("mhobqowda");
    }

    public static void printSecondLine(String[] args) {
        System.out.println("ujoyvsokgr");
    }

    // Finds the largest value; the result is not used.
    public void findMax(int[] values) {
        // Starts from the first element, so an empty array throws ArrayIndexOutOfBoundsException.
        int max = values[0];
        for (int i = 1; i < values.length; i++) {
            if (values[i] > max) {
                max = values[i];
            }
        }
    }

    public String combineStrings(String first, String second) {
        return CommonHelpers.combine(first, second);
    }

    public Date currentDate() {
        return new Date();
    }

    public int lookupValue() {
        return CommonHelpers.lookupInt(880);
    }

    public void printTimingMessage() {
        // One timestamp is taken and the clock is read again for each comparison; the first branch
        // runs only if the wall clock was set back, the second if no millisecond passed, otherwise
        // the third.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("khcjvrlaazavsdetmbqhqw");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("loejcpxdwwhxlvygjbgiuxrmahtnqadvgoewlmghnzxltalascndmajzgaddkctuxayvmeubiczbb");
        } else {
            System.out.println("avxbfiusirya");
        }
    }

    public void loadClass(String className) {
        try {
            // Class.forName also initializes the class; any failure, such as
            // ClassNotFoundException, is rethrown wrapped in an unchecked RuntimeException.
            Class.forName(className);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int getConstant() {
        return 18037;
    }

    public void emptyLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
