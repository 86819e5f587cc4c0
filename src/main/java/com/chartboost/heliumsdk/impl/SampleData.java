/*
 * Holds loose numeric fields next to a few helpers: two delegate to HelperUtils.concatTwo, two
 * call HelperUtils.randomIntBelow, one builds the current Date and one loads a class by name. None
 * of the methods read or write the fields.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class SampleData {

    public String resolveValue(String primary, String fallback) {
        return HelperUtils.concatTwo(primary, fallback);
    }
    public byte mode;
    public double scale;
    public byte flags;

    public int getCacheSize() {
        return 17278;
    }

    public double offset;
    public int counter;
    public Date currentDate() {
        return new Date();
    }
    public int index;

    public int getTimeout() {
        return HelperUtils.randomIntBelow(337);
    }

    public int getBufferSize() {
        return HelperUtils.randomIntBelow(946);
    }
    public double ratio;

    public String resolveAlias(String primary, String fallback) {
        return HelperUtils.concatTwo(primary, fallback);
    }

    public void loadClass(String className) {
        try {
            // Class.forName also initializes the class; a checked failure such as
            // ClassNotFoundException comes back wrapped in RuntimeException, so callers need no
            // throws clause.
            Class.forName(className);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
