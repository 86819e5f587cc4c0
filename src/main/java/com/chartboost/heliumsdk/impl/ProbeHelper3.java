/*
 * Holds unrelated helpers: fixed-text printers, a method that always throws, a class loader, two
 * identical maximum scans, calls into StringBuildHelper for a bound and for concatenation, and a
 * constant getter; no method reads the fields.
 */
package com.chartboost.heliumsdk.impl;

/**
 * ProbeHelper: Test utility.
 */
public class ProbeHelper3 {
    public static void printAlpha(String[] args) {
        System.out.println("wqempp");
    }

    public static void printBeta(String[] args) {
        System.out.println("nbjwkeejzgpcw");
    }
    public double ratio;
    public byte tag;
    public boolean enabled;
    public boolean active;

    public void throwError() {
        // Fails on every call: the checked Exception is caught at once and rethrown as the cause
        // of a RuntimeException.
        try { throw new Exception("wmgsoqhqbcrmgiehmmxxjoovcshbgagfkswibvkyvfxhsjfbxbrbbnvqeboc"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void loadClass(String cls) {
        try { Class.forName(cls); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void findMax(int[] arr) {
        // Empty input throws ArrayIndexOutOfBoundsException at this first read.
        int buf = arr[0];
        for (int idx = 1; idx < arr.length; idx++) if (arr[idx] > buf) buf = arr[idx];
    }

    public int getLimit() {
        return StringBuildHelper.randomIntBelow(981);
    }

    public int getTotal() { return 9244; }

    public void idle() {
        for (int i = 0; i < 10; i++) { }
    }

    public String combine(String a, String b) { return StringBuildHelper.concatTwo(a, b); }
    public void findMaxValue(int[] arr) {
        int ceiling = arr[0];
        for (int idx = 1; idx < arr.length; idx++) if (arr[idx] > ceiling) ceiling = arr[idx];
    }
}
