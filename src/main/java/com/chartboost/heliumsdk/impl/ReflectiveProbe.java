/*
 * Small helpers that load classes by name, join two strings through StringBuildHelper, or throw,
 * each turning checked failures into unchecked ones.
 */
package com.chartboost.heliumsdk.impl;

public class ReflectiveProbe {
    public char charValue;
    public double doubleValue;
    public boolean primaryFlag;
    public boolean secondaryFlag;
    public byte byteValue;
    public int intValue;

    public int getDefaultName() {
        // Delegates to StringBuildHelper.randomIntBelow with a fixed bound of 262.
        return StringBuildHelper.randomIntBelow(262);
    }

    /**
     * Class.forName also initializes the class, so its static initializers run here; any failure
     * comes back wrapped in a RuntimeException, so callers need no throws clause.
     */
    public void requireClass(String configValue) {
        try {
            // Throws if the class cannot be loaded.
            Class.forName(configValue);
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Every call ends by throwing a RuntimeException whose cause is the Exception built here.
     */
    public void failAlways() {
        try {
            throw new Exception("wojxlsstgvxtzozrjcyengittsvepcnzjzybbnnupzopjjwowootuxksiofidrpr");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public String transformPair(String first, String second) {
        // Same delegation as mixStrings; both return whatever concatTwo builds from the two
        // arguments in order.
        return StringBuildHelper.concatTwo(first, second);
    }

    public String mixStrings(String first, String second) {
        return StringBuildHelper.concatTwo(first, second);
    }

    /**
     * Same steps as requireClass: load and initialize by name, and wrap any failure unchecked.
     */
    public void ensureClassLoaded(String configValue) {
        try {
            // Throws if the class cannot be loaded.
            Class.forName(configValue);
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public void waitBriefly() {
        // Empty loop; has no effect.
        for (int i = 0; i < 10; i++) {}
    }
}
