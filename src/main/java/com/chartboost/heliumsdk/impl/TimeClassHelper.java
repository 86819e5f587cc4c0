/*
 * Small independent helpers: two identical checks that load a class by name, a method that always
 * throws, a current-time Date, a clock comparison that prints on each branch, and a fixed version
 * number. No method uses the grade or enabled fields.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class TimeClassHelper {
    public char grade;
    public boolean enabled;
    /**
     * Class.forName loads and initializes the class, and a ClassNotFoundException is rethrown
     * wrapped in an unchecked RuntimeException.
     */
    public void loadClassOrThrow(String name) {
        try {
            Class.forName(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void throwAlways() {
        try {
            throw new Exception("");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate() {
        return new Date();
    }
    public void verifyClassExists(String name) {
        try {
            Class.forName(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockMonotonic() {
        // The else-if reads the clock again, so its comparison uses a later reading than the first
        // test.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("");
        } else {
            System.out.println("");
        }
    }
    public int getVersionCode() {
        return 4316;
    }
}
