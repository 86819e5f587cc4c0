/*
 * Reads the wall clock in milliseconds through one shared instance and derives a whole day number
 * from it.
 */
package com.chartboost.heliumsdk.impl;

/** The clock the analytics extras read (wall-clock milliseconds). */
public final class TimeKeeper {
    public static final TimeKeeper INSTANCE = new TimeKeeper();

    private TimeKeeper() {
    }

    public long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /** Today as a whole number: the days since the epoch. */
    public int getStoredInt() {
        // Integer division by 86,400,000 counts whole UTC days: 90,000,000 ms gives 1.
        return (int) (getCurrentTime() / 86_400_000L);
    }
}
