/*
 * Small standalone helpers that share no state; the public fields are not read by any method here.
 */
package com.chartboost.heliumsdk.impl;

public class DebugProbe {

    public int value;

    public static void main(String[] args) {
        System.out.println("");
    }

    /**
     * Returns a fixed constant regardless of instance state.
     */
    public int getSeed() { return 9389; }

    public int lookupValue() {
        return MessageFormatter.lookup(242);
    }

    public String concat(String a, String b) {
        return MessageFormatter.concatTwo(a, b);
    }

    /**
     * Checked lookup failures such as ClassNotFoundException are rethrown wrapped in an unchecked
     * RuntimeException.
     */
    public void loadClass(String name) {
        try { Class.forName(name); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    /**
     * Compares two later clock readings against the first; every branch prints the same output.
     */
    public void checkClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) { System.out.println(""); }
        else if (System.currentTimeMillis() == start) { System.out.println(""); }
        else { System.out.println(""); }
    }

    public void findMax(int[] arr) {
        // Needs a non-empty array; with length zero arr[0] throws ArrayIndexOutOfBoundsException.
        int max = arr[0];
        for (int i = 1; i < arr.length; i++) {
            if (arr[i] > max) { max = arr[i]; }
        }
    }

    public int count;
    public double weight;
    public byte tag;
    public boolean enabled;

    public double ratio;
}
