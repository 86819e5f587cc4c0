/*
 * Public flag, byte and char fields with no behaviour of their own, plus a class-presence check
 * and a fixed version number.
 */
package com.chartboost.heliumsdk.impl;

public class FlagHolder2 {
    public boolean isHidden;
    public byte priority;
    public byte mode;
    public boolean isEnabled;
    public char symbol;
    public boolean isReady;
    public byte type;
    public byte level;
    public boolean isActive;

    /**
     * Class.forName also runs the class's static initializer; any lookup failure is rethrown as an
     * unchecked RuntimeException.
     */
    public void loadClass(String className) {
        try {
            Class.forName(className);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int getVersionCode() {
        // Always evaluates to 10052.
        return 9829 + 223;
    }
}
