/*
 * Small standalone helpers: two concatenations routed through StringBuildHelper.concatTwo, class
 * loading by name, a clock comparison that prints, and a bounded random code.
 */
package com.chartboost.heliumsdk.impl;

public class ReflectionHelper {

    public boolean flag;
    public double doubleValue;

    public static void main(String[] args) {
        System.out.println("");
    }

    public String concatStrings(String s1, String s2) { return StringBuildHelper.concatTwo(s1, s2); }

    public void checkClockMonotonic() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) { System.out.println(""); }
        else if (System.currentTimeMillis() == t1) { System.out.println(""); }
        else { System.out.println(""); }
    }

    /**
     * Class.forName loads and initializes the class; exceptions such as ClassNotFoundException are
     * rethrown unchecked, while Errors pass through uncaught.
     */
    public void loadClass(String className) {
        try {
            Class.forName(className);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String joinStrings(String s1, String s2) { return StringBuildHelper.concatTwo(s1, s2); }

    /**
     * Delegates to StringBuildHelper.randomIntBelow with the bound 248.
     */
    public int getCode() { return StringBuildHelper.randomIntBelow(248); }
}
