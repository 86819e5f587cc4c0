/*
 * Compares successive readings of the system clock in four identical methods and prints one of
 * three messages, depending on whether a later reading is earlier than, equal to, or later than
 * the first. It also forwards string joining to StringBuildHelper and turns a checked exception
 * into an unchecked one.
 */
package com.chartboost.heliumsdk.impl;

public class DebugClockProbe {
    public boolean enabled;
    public int count;
    public int index;
    public char initialChar;
    public byte tag;
    public char symbol;
    public char separator;

    public static void main(String[] arr) {
        System.out.println("");
    }

    public void printClockDriftA() {
        // Each branch test calls currentTimeMillis again, so the else-if compares a third reading.
        // With a = 1000, a second read of 1000 skips the first branch, and a third read of 1001
        // then lands in the last branch.
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }

    public void printClockDriftB() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }

    public String applyStringOp(String left, String right) {
        return StringBuildHelper.concatTwo(left, right);
    }

    public void printClockDriftC() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }

    public void throwWrapped() {
        try {
            throw new Exception("");
        } catch (Exception ex) {
            // Wrapping the exception as the cause of a RuntimeException means the method needs no
            // throws clause, and it never returns normally.
            throw new RuntimeException(ex);
        }
    }

    public void printClockDriftD() {
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }
}
