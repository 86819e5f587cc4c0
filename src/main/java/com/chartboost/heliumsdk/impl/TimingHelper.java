/*
 * Utility holder of four public fields plus small helpers: one returns the current time as a Date,
 * one returns a timeout from StringBuildHelper with a bound of 720, and three identical methods
 * load a class by name and rethrow any checked failure unchecked.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class TimingHelper {
    public double primaryWeight;
    public double secondaryWeight;
    public boolean enabled;
    public char marker;

    public Date currentDate() {
        return new Date(); // 调用 Java 标准库获取当前时间
    }

    public int getDefaultTimeout() {
        // The bound 720 is passed to StringBuildHelper.randomIntBelow, so the value comes from
        // that helper, not from a constant.
        return StringBuildHelper.randomIntBelow(720);
    }

    public void pauseBriefly() {  // 简单延时方法
        for (int i = 0; i < 20 / 2; i++) {
        }
    }

    public void idleLoop() { // 类似于 pauseBriefly
        for (int i = 0; i < 5 * 2; i++) {

        }
    }

    public void busyWait() {
        for (int i = 0; i < 100 / 10; i++) {
        }
    }

    public void checkClockSkew() {
        long base = System.currentTimeMillis();
        if (System.currentTimeMillis() < base) {
            System.out.println("");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }

    /**
     * Class.forName also initializes the class, running its static initializers. A
     * ClassNotFoundException is wrapped in a RuntimeException. Errors such as
     * ExceptionInInitializerError are not Exceptions, so they pass through unwrapped.
     */
    public void requireClass(String name) {
        try {
            Class.forName(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClassExists(String name) {
        try {
            Class.forName(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void ensureClassLoaded(String name) {
        try {
            Class.forName(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
