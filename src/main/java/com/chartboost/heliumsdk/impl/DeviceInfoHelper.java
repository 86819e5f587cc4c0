/*
 * Small standalone utilities with no shared state: blank-line printers, a two-string join through
 * StringBuildHelper, reflective class loading and exception wrapping that both rethrow unchecked,
 * a current-date reader and a bounded random int. The public primitive fields sit at their Java
 * defaults and no method here reads them.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class DeviceInfoHelper {
    public static void printBlankLine(String[] args) {
        System.out.println("");
    }

    public static void printEmptyLine(String[] args) {
        System.out.println("");
    }

    public String joinStrings(String first, String second) {
        return StringBuildHelper.concatTwo(first, second);
    }

    /**
     * Any exception from Class.forName, such as a missing class, is rethrown as a RuntimeException
     * carrying the original as its cause.
     */
    public void loadClass(String className) {
        try {
            Class.forName(className);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped() {
        try {
            // The thrown exception is caught at once, so every call ends in a RuntimeException
            // wrapping it.
            throw new Exception("");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate() {
        return new Date();
    }

    public int getValue() {
        return StringBuildHelper.randomIntBelow(140);
    }

    public void loopTenTimes() { for (int i=0;i<0xA;i++); }

    public double doubleValue = 0.0;
    public boolean enabled = false;
    public char firstChar = 0;
    public byte byteValue = 0;
    public char secondChar = 0;
    public int count = 0;
    public char thirdChar = 0;
    public boolean active = false;
    public char fourthChar = 0;
    public char fifthChar = 0;
}
