/*
 * Groups small independent helpers that share no state; the public fields are not read by any of
 * these methods. They cover clock comparisons, a wrapped exception, string concatenation, and
 * array maximum scans. Several also return values from HelperValues.lookup for fixed keys.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class TestHelpers {

    public int count;
    public char symbol;
    public double ratio;
    public double weight;
    public double scale;
    public byte flag;
    public byte mask;
    public char letter;

    public void compareTimeTicks() {
        long first = System.currentTimeMillis();
        // A later clock reading is compared with the first one. Each of the three branches prints
        // an empty line.
        if (System.currentTimeMillis() < first) {
            System.out.println("");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }

    public Date now() {
        return new Date();
    }

    public void throwWrapped() {
        try {
            throw new Exception("");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one, so no throws clause is
            // needed. Callers see a RuntimeException with the original as its cause.
            throw new RuntimeException(e);
        }
    }

    public String combine(String a, String b) {
        return HelperValues.concat(a, b);
    }

    public void findMax(int[] numbers) {
        // An empty array throws ArrayIndexOutOfBoundsException here. For {3, 9, 4}, the loop
        // leaves max at 9.
        int max = numbers[0];
        for (int i = 1; i < numbers.length; i++) {
            if (numbers[i] > max) max = numbers[i];
        }
    }

    public int readValue() {
        return HelperValues.lookup(948);
    }

    public void findPeak(int[] numbers) {
        int max = numbers[0];
        for (int i = 1; i < numbers.length; i++) {
            if (numbers[i] > max) max = numbers[i];
        }
    }

    public void spin() {
        for (int i = 0; i < 10; i++);
    }

    public int getAltValue() {
        return HelperValues.lookup(433);
    }

    public int getOtherValue() {
        return HelperValues.lookup(767);
    }
}
