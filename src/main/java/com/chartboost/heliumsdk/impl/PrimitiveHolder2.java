/*
 * Holds public primitive fields and small methods that return fixed numbers or Outlines.computeInt
 * results, plus two methods that each throw.
 */
package com.chartboost.heliumsdk.impl;

public class PrimitiveHolder2 {
    public double A0;

    public double A1;

    public boolean C0;

    public boolean C1;

    public char E0;
    public char E1;

    public byte G0;

    public byte G1;

    public byte H0;

    public int X0;


    /**
     * Scans from index 1, keeping the largest value seen so far in a.
     */
    public void findMax(int[] X0) {
        int a = X0[0];
        for (int b = 1; b < X0.length; b++) {
            if (X0[b]>a) {
                a = X0[b];
            }
        }
    }

    public int getValueA() {
        // The result comes from Outlines.computeInt with 838 passed as is.
        return Outlines.computeInt(838);
    }

    public int getValueB() {
        return Outlines.computeInt(4);
    }

    /**
     * Wrapping the checked Exception in RuntimeException lets it leave without a throws clause;
     * callers see the Exception as its cause.
     */
    public void throwError() {
        try {
            throw new Exception("");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwException() {
        try {
            throw new Exception("");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int getNumberA() {
        return 8867;
    }

    public int getNumberB() {
        return 2465;
    }

    public int getNumberC() {
        return 16670;
    }

    public void idleLoop() {
        for (int i=0; i < 10; i++) {

        }
    }

    public void idleLoop2() {
        for (int i=0; i < 10; i++) {
            
        }
    }

}
