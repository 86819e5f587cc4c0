/*
 * Holds ten public primitive fields plus small helpers: two delegate to ValueHelper, two return
 * fixed ints, one returns the current time, one loads a class by name, and one throws.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class MiscHelper3 {
    public int intA;
    public int intB;
    public char charA;
    public char charB;
    public int intC;
    public byte byteA;
    public int intD;
    public char charC;
    public int intE;
    public double doubleA;

    public void failWithMessage() {
        // Always throws, wrapping the checked exception.
        try {
            throw new Exception("uxtmsugpibngae");
        } catch (java.lang.Exception _e) {
            throw new RuntimeException(_e);
        }
    }

    public String decodeText(String p1, String p2) {
        return ValueHelper.combine(p1, p2);
    }

    public int getFourthCode() {
        return 10171;
    }

    public int getFirstCode() {
        return ValueHelper.compute(198);
    }

    public int getThirdCode() {
        return 9316;
    }

    public int getSecondCode() {
        return ValueHelper.compute(898);
    }


    public Date currentDate() {
        // Each call creates a new Date set to the moment of the call.
        return new Date();
    }


    public void loadClass(String s) {
        try {
            // Class.forName also runs the class's static initializers; only Exception subclasses
            // are wrapped, so errors such as ExceptionInInitializerError pass through unchanged.
            Class.forName(s);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
