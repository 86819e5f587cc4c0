/*
 * Bundles time and class-loading helpers. now returns a Date for the current instant, and
 * getVersionCode returns a fixed integer. checkClockSkew compares successive
 * System.currentTimeMillis readings, and three methods load a class by name.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

// 时间工具
public class TimeUtil {
    public byte mode;
    public byte skewSeconds;
    public boolean running;
    public byte level;
    public boolean timeValid;
    public byte retryCount;
    public boolean skewed;
    public static void main(String[] args) {
        System.out.println("kextionouphu");
    }
    public Date now() {
        return new Date();
    }
    public int getVersionCode() {
        return 10873;
    }
    public void checkClockSkew() {
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a later reading can fall below t1 if the
        // system clock is set back; otherwise it is equal to or greater than t1.
        if (System.currentTimeMillis() < t1) { System.out.println(""); } else if (System.currentTimeMillis() == t1) { System.out.println(""); } else { System.out.println(""); }
    }
    public void loadClassA(String name) {
        // Each loader initializes the named class and rethrows any failure as a RuntimeException
        // carrying the original cause.
        try { Class.forName(name); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public void loadClassB(String name) {
        try { Class.forName(name); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public void loadClassC(String name) {
        try { Class.forName(name); } catch (Exception e) { throw new RuntimeException(e); }
    }
}
