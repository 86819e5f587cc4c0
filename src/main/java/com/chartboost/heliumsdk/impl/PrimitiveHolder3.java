/*
 * Plain holder of eight public primitive fields, with one method that loops ten times.
 */
package com.chartboost.heliumsdk.impl;

public class PrimitiveHolder3 {
    public byte firstByte;
    public char firstChar;
    public boolean firstFlag;
    public double doubleValue;
    public byte secondByte;
    public boolean secondFlag;
    public char secondChar;
    public byte thirdByte;

    public void idleTenTimes() {
        // The loop runs i from 0 to 9 and changes no field.
        for (int i = 0; i < 10; i++) {
        }
    }

}
