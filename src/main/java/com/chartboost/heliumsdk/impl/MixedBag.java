/*
 * Collects public fields that no method here touches, next to small stand-alone methods. These
 * return fixed or StringBuildHelper-bounded integers, run empty counting loops, print to standard
 * output, or always throw.
 */
package com.chartboost.heliumsdk.impl;

public class MixedBag {

    public char initial;
    public double ratio;
    public byte mode;
    public double threshold;
    public byte byteTag;
    public char separator;
    public double offset;
    public boolean enabled;
    public int count;

    public int getRetryCount() {
        return 4641;
    }

    public int getWindowSize() {
        // The bound passed to StringBuildHelper.randomIntBelow is 492.
        return StringBuildHelper.randomIntBelow(492);
    }

    /**
     * The loop runs ten times with an empty body and has no side effects.
     */
    public void pause() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    /**
     * The array must be non-null and non-empty, since array[0] is read before the loop; for {3, 9,
     * 4}, maxValue starts at 3 and becomes 9.
     */
    public void findMax(int[] array) {
        int maxValue = array[0];
        for (int i = 1; i < array.length; i++) {
            if (array[i] > maxValue) {
                maxValue = array[i];
            }
        }
    }

    public static void printEmptyLine(String[] args) {
        System.out.println("");
    }

    /**
     * This always throws: the checked Exception with an empty message is wrapped, so the method
     * needs no throws clause.
     */
    public void rethrowAsRuntime() {
        try {
            throw new Exception("");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("saneuslbizalws");
    }

    public int getBatchSize() {
        // The bound passed to StringBuildHelper.randomIntBelow is 786.
        return StringBuildHelper.randomIntBelow(786);
    }

    public void idleLong() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public void idleShort() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }
}
