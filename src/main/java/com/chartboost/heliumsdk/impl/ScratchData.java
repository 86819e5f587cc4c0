/*
 * Carries bare public fields next to small helpers that throw, scan for a maximum, read the clock
 * or return constants.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

/**
 * ScratchData: Stores many fields.
 */
public class ScratchData {
    public char marker;
    public int level;
    public byte tag;

    public boolean flagged;
    public int count;
    public boolean enabled;

    public double ratio;
    public int code;

    public void throwError() {
        // Throws on every call; the checked Exception becomes the cause of a RuntimeException.
        try { throw new Exception("mpsmhyqlwfckxtuvlwnvjljnmxcjhesusfgkllxjzxgygckmdkgxpopdsdzadea"); }
        catch (Exception e) { throw new RuntimeException(e); }
    }

    public void findMax(int[] arr) {
        // For {2, 7, 5}, big goes 2, 7, 7; an empty array fails at arr[0].
        int big = arr[0];
        for (int a = 1; a < arr.length; a++) if (arr[a] > big) big = arr[a];
    }

    public Date getTimestamp() { return new Date(); }

    public Date getCreatedDate() { return new Date(); }

    public void findMaxValue(int[] arr) {
        int high = arr[0];
        for (int b = 1; b < arr.length; b++) if (arr[b] > high) high = arr[b];
    }

    public int getLimit() { return StringBuildHelper.randomIntBelow(203); }

    public void checkClock() {
        long t = System.currentTimeMillis();
        // Each condition takes a fresh clock reading, so the equality test may see a later time
        // than the first test; a clock stepping back picks the first message, no tick since t the
        // second, otherwise the third.
        if (System.currentTimeMillis() < t) System.out.println("gbzrscopcvveppnwpfrauvvzznsbysvdxxafzbxnassdjjfvcbbptrbjm");
        else if (System.currentTimeMillis() == t) System.out.println("itaeaaybqksclkywywhmcypklniwecjv");
        else System.out.println("yianndbplgnbsakiausoecqpkvagfmiksubttnbfxdkvebixepjxmqxvxkavyjldupoysmrhlznxwbwrxfruk");
    }

    public int getCode() { return 6578; }
}
