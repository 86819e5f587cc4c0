/*
 * Groups unrelated standalone helpers: a clock comparison, class loading, exception wrapping,
 * array scans and two-string concatenation through StringBuildHelper. No method reads or writes
 * the public fields, and no method depends on another's state, so calls can come in any order.
 */
package com.chartboost.heliumsdk.impl;

public class MiscUtils3 {

    public boolean flagA;
    public boolean flagB;
    public byte byteValue;
    public char charA;
    public char charB;
    public char charC;
    public char charD;
    public int intField;
    public double doubleA;
    public double doubleB;

    public MiscUtils3() {
    }

    /**
     * Compares later clock reads with the first one, and the else-if makes a third read, so the
     * equal and later branches test different instants.
     */
    public void checkClockMonotonic() {
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }

    /**
     * Class.forName also initializes the class, and checked failures such as
     * ClassNotFoundException come out unchecked with the original exception as cause.
     */
    public void loadClass(String className) {
        try {
            Class.forName(className);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * An empty array throws ArrayIndexOutOfBoundsException at nums[0]; for {3, 7, 2} the scan
     * leaves max at 7.
     */
    public void findMax(int[] nums) {
        int max = nums[0];
        for (int i = 1; i < nums.length; i++) {
            if (nums[i] > max) {
                max = nums[i];
            }
        }
    }

    /**
     * Always throws, because the checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException.
     */
    public void throwWrapped() {
        try {
            throw new Exception("");
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException(e);
            throw wrapped;
        }
    }

    /**
     * Same scan as findMax written as a while loop, with the same failure on an empty array.
     */
    public void findMaxAlt(int[] nums) {
        int max = nums[0];
        int i = 1;
        while (i < nums.length) {
            if (nums[i] > max) {
                max = nums[i];
            }
            i++;
        }
    }

    public String combine(String x, String y) {
        String result = StringBuildHelper.concatTwo(x , y);
        return result;
    }

    public String combineThree(String x, String y) {
        return StringBuildHelper.concatTwo(x ,  y);
    }

    public static void main(String[] args) {
        System.out.println("");
    }

    public static void mainAlt(String[] args) {
        System.out.println("");
    }

    public String combineTwo(String x, String y) {
        return StringBuildHelper.concatTwo(x,  y);
    }
}
