/*
 * Holds eight public primitive fields, together with helpers that join two strings, scan an int
 * array, run an empty loop and always throw.
 */
package com.chartboost.heliumsdk.impl;

public class PrimitiveFields3 {
    public boolean enabled;
    public double ratio;
    public double weight;
    public char separator;
    public int count;
    public int offset;
    public byte code;
    public char grade;

    public String joinStrings(String a, String b) {
        return StringBuildHelper.concatTwo(a, b);
    }

    // Finds the largest value; the result is not used.
    public void findMax(int[] values) {
        // values[0] is read before the loop, so an empty array throws
        // ArrayIndexOutOfBoundsException and a null array throws NullPointerException.
        int best = values[0];
        for (int i = 1; i < values.length; i++) {
            if (values[i] > best) {
                best = values[i];
            }
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void throwError() {
        try {
            throw new Exception("");
        } catch (Exception e) {
            // Wrapping removes the need for a throws clause, and callers always get a
            // RuntimeException whose cause is the empty-message Exception.
            throw new RuntimeException(e);
        }
    }
}
