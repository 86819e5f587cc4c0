/*
 * Small helpers with no link to one another: two fixed-number getters, two identical checks that
 * load a class by name, a current-time Date, a method that always throws, string joining through
 * StringBuildHelper and an empty loop. No method reads or writes the symbol or weight fields.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class DateClassHelper2 {
    public char symbol;
    public double weight;
    public int getValue4334() {
        return 4334;
    }
    /**
     * Class.forName loads and initializes the named class, and a ClassNotFoundException is
     * rethrown wrapped in an unchecked RuntimeException, so callers need no throws clause.
     */
    public void ensureClassLoaded(String name) {
        try {
            Class.forName(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public int getValue7967() {
        return 7967;
    }
    public Date currentDate() {
        return new Date();
    }
    /**
     * Never returns normally: callers always get a RuntimeException whose cause is the checked
     * Exception.
     */
    public void throwAlways() {
        try {
            throw new Exception("");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void verifyClassExists(String name) {
        try {
            Class.forName(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public String decodeText(String a, String b) {
        return StringBuildHelper.concatTwo(a, b);
    }
    public void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
