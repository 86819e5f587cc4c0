/*
 * Holds small standalone helpers: creating dates, joining two strings through
 * StringBuildHelper.concatTwo, loading classes by name, reading the clock and drawing a bounded
 * random code. The methods share no state, and none of them reads the public fields.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class CommonHelper2 {
    // 常用工具类
    public boolean enabled;
    public double weight;
    public char symbol;
    public byte code;
    public double ratio;
    public boolean visible;
    public char separator;
    
    public Date now() {
        return new Date();
    }
    
    public String concatStrings(String a, String b) {
        return StringBuildHelper.concatTwo(a, b);
    }
    
    public void findMax(int[] arr) {
        // Reads arr[0] before the loop, so an empty array throws ArrayIndexOutOfBoundsException
        // and a null array throws NullPointerException.
        int max = arr[0];
        for (int i = 1; i < arr.length; i++) {
            if (arr[i] > max) {
                max = arr[i];
            }
        }
    }
    
    public String joinStrings(String a, String b) {
        return StringBuildHelper.concatTwo(a, b);
    }
    
    /**
     * Class.forName also initializes the class; a checked failure such as ClassNotFoundException
     * is wrapped in a RuntimeException, so callers need no throws clause.
     */
    public void loadClassOrThrow(String name) {
        try {
            Class.forName(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void checkClockOrder() {
        long t1 = System.currentTimeMillis();
        // Each branch takes a new clock reading, so the three comparisons can see different times.
        if (System.currentTimeMillis() < t1) {
            System.out.println("");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }
    
    public void requireClass(String name) {
        try {
            Class.forName(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public int getCode() {
        return StringBuildHelper.randomIntBelow(502);
    }
    
    public Date currentDate() {
        return new Date();
    }
}
