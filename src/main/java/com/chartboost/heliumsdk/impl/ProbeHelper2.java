/*
 * Small standalone helpers: joining two strings, class-presence checks, a bounded integer, the
 * current time, and two methods that always throw. The public fields are not read by any method
 * here.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class ProbeHelper2 {
    public double weight;
    public int count;
    public double scale;
    public boolean enabled;

    public String combineStrings(String left, String right) {
        return StringBuildHelper.concatTwo(left, right);
    }

    /**
     * Class.forName initialises the class as well as locating it; any failure is wrapped in a
     * RuntimeException.
     */
    public void requireClass(String className) {
        try {
            Class.forName(className);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int getSdkVersion() {
        // The result comes from StringBuildHelper.randomIntBelow with bound 594, not from any
        // platform version query.
        return StringBuildHelper.randomIntBelow(594);
    }

    public Date currentDate() {
        return new Date();
    }

    /**
     * Always ends in a RuntimeException whose cause is an Exception with an empty message.
     */
    public void throwChecked() {
        try {
            throw new Exception("");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves exactly like throwChecked, despite the name.
     */
    public void throwUnchecked() {
        try {
            throw new Exception("");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void ensureClass(String className) {
        try {
            Class.forName(className);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
