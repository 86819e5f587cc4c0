/*
 * Holds public settings fields alongside small helpers. decodeString and decodeText both pass
 * their two arguments, in order, to StringBuildHelper.concatTwo, and getCode returns the constant
 * 7824.
 */
package com.chartboost.heliumsdk.impl;

public class SettingsHolder5 {

    public double ratio;

    public byte typeCode;

    /**
     * Class.forName also initializes the class. Any failure, including a null name, is rethrown
     * wrapped in a RuntimeException.
     */
    public void loadClass(String name) {
        try {
            Class.forName(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String decodeString(String raw, String charset) {
        return StringBuildHelper.concatTwo(raw, charset);
    }

    public char openChar;

    public double maxValue;

    public boolean enabled;

    public char closeChar;

    public int count;

    public byte level;

    public int getCode() {
        return 7824;
    }

    public byte flags;

    public double minValue;

    public String decodeText(String chars, String encoding) {
        return StringBuildHelper.concatTwo(chars, encoding);
    }
}
