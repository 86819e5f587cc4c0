/*
 * Holds five public primitive fields and provides a fresh Date, a fixed size constant and
 * two-string concatenation.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class TimestampHelper {
    public int iVal1;
    public byte bVal;
    public char cVal;
    public int iVal3;
    public int iVal2;

    public Date currentDate() {
        return new Date();
    }

    public int getMaxSize() {
        return 16344;
    }

    public String joinStrings(String head, String tail) {
        // The joining is delegated to StringBuildHelper.concatTwo.
        return StringBuildHelper.concatTwo(head, tail);
    }

}
