/*
 * Holds public primitive fields that no method here reads or writes, next to stand-alone helpers:
 * a fixed code, a bounded integer from StringBuildHelper, the current Date, a class-loading check
 * that turns failure into an unchecked exception, and a clock comparison that prints a line.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class ClassChecker {

    public boolean active;
    public double weight;
    public int retries;
    public boolean verbose;
    public byte priority;
    public double delay;
    public byte level;

    public int getSlotCount() {
        // The value comes from StringBuildHelper.randomIntBelow with bound 768, unlike the
        // constant from getVersionCode.
        return StringBuildHelper.randomIntBelow(768);
    }

    public int getVersionCode() {
        return 10122;
    }

    /**
     * Class.forName also initializes the class, and any Exception, such as ClassNotFoundException,
     * is rethrown as a RuntimeException with the original as its cause.
     */
    public void loadClassOrFail(String name) {
        try {
            Class.forName(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTimestamp() {
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("");
    }

    /**
     * Each comparison reads the clock again, and all three branches print the same empty line.
     */
    public void checkTimeOrder() {
        long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }
}
