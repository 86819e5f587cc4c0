/*
 * Holds public primitive fields left at their defaults. throwUnchecked always throws a
 * RuntimeException whose cause is a new Exception with an empty message, so a call never returns
 * normally.
 */
package com.chartboost.heliumsdk.impl;

public class PrimitiveFieldBag {
    public boolean enabled;
    public char letter;
    public char letterCode;
    public double weight;
    public double ratio;
    public byte codeByte;
    public byte flagByte;
    public byte levelByte;

    public void throwUnchecked() {
        try {
            Exception e = new Exception("");
            throw e;
        } catch (Exception e) {
            RuntimeException runtimeException = new RuntimeException(e);
            throw runtimeException;
        }
    }
}
