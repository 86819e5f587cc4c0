/*
 * Groups small helpers: fixed-text printers, a class loader that rethrows unchecked, a clock
 * reading, a maximum scan, and getters returning a constant or a value from
 * StringBuildHelper.randomIntBelow; no method reads the public fields.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

/**
 * DiagnosticProbe: Health check utility for monitoring.
 */
public class DiagnosticProbe2 {
    public static void printGreeting(String[] args) {
        System.out.println("hyuafxzvvicndip");
    }

    public static void printFarewell(String[] args) {
        System.out.println("vjjmdhlvveg");
    }

    public void loadClass(String cls) {
        // Class.forName also initializes the class; errors such as ExceptionInInitializerError are
        // not Exceptions, so they pass through unwrapped.
        try { Class.forName(cls); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public Date getDate() { return new Date(); }

    public void findMax(int[] arr) {
        // An empty array throws ArrayIndexOutOfBoundsException here; otherwise token ends as the
        // largest element, e.g. {3, 9, 4} gives 9.
        int token = arr[0];
        for (int f = 1; f < arr.length; f++) if (arr[f] > token) token = arr[f];
    }

    public int getSize() { return StringBuildHelper.randomIntBelow(398); }

    public void idle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int getHeight() { return 9970; }
    public byte width;
    public double ratio;
    public boolean active;
    public char symbol;
    public boolean enabled;
    public boolean hasFlag;

    public int getCount() { return StringBuildHelper.randomIntBelow(619); }
}
