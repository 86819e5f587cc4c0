/*
 * Small helpers that print fixed text, load a class by name, read the clock, join two strings
 * through StringBuildHelper and return fixed numbers. The public fields at the end are read by
 * none of these methods.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class SystemProbe {
    /**
     * Joins "kkc" and "in" and prints the result; args is ignored.
     */
    public static void printKkcin(String[] args) {
        System.out.println(
                new StringBuilder().append("kkc")
                        .append("in")
                        .toString()
        );
    }
    public static void printBlank(String[] args) {
        System.out.println("");
    }
    /**
     * Class.forName initialises the named class, and any exception it throws, including
     * ClassNotFoundException, is wrapped in a RuntimeException.
     */
    public void loadClass(String className) {
        try {
            Class.forName(className);
        } catch (Exception cfne) {
            throw new RuntimeException(cfne);
        }
    }

    public Date now() {
      return new Date();
    }

    /**
     * All three branches print the same empty string, so each call prints one blank line whatever
     * the clock comparison finds.
     */
    public void compareClockTime() {
        long t1 = System.currentTimeMillis();
        String result = "";
        if (System.currentTimeMillis() < t1) {
            System.out.println(result);
        } else if (System.currentTimeMillis() == t1) {
            System.out.println(result);
        } else {
            System.out.println(result);
        }
    }

    public String concat(final String a, final String b) {
        return StringBuildHelper.concatTwo(a, b);
    }
    /**
     * Fixed values that do not depend on any field or input.
     */
    public int versionCode() {
        return 13112;
    }

    public int buildNumber() {
        return 11290;
    }
    public byte flagsByte;
    public byte modeByte;
    public int versionCount;
    public boolean debugEnabled;
    public boolean cacheEnabled;
    public boolean verboseEnabled;
    public int retryCount;
    public int priority;
    public double latitudeOffset;
    public double longitudeOffset;
}
