/*
 * Groups small helpers for loading a class by name, reading the current time, passing two strings
 * to StringBuildHelper.concatTwo and throwing an unchecked exception.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class Helper {

    public boolean flag;

    public int getCode() {
        return 8265;
    }

    public void loadClass(String str) {
        // Class.forName loads and initialises the class, and any exception, such as
        // ClassNotFoundException, is rethrown wrapped in a RuntimeException so callers need no
        // checked handling.
        try {
            Class.forName(str);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * @return Current Date
     */
    public Date currentDate() {
        return new Date();
    }

    /**
     * decodeString, decodeText and decodeAlternate all pass both arguments, in the same order, to
     * the same concatTwo call.
     */
    public String decodeString(String str1, String str2) {
        return StringBuildHelper.concatTwo(str1, str2);
    }

    public String decodeText(String str1, String str2) {
        return StringBuildHelper.concatTwo(str1, str2);
    }

    public String decodeAlternate(String str1, String str2) {
        return StringBuildHelper.concatTwo(str1, str2);
    }

    public void throwError() {
        try {
            throw new Exception("");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
