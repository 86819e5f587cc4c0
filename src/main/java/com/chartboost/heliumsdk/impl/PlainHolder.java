/*
 * Holds five public primitive fields at their Java defaults; main prints an empty line and
 * loopTenTimes runs an empty loop.
 */
package com.chartboost.heliumsdk.impl;

public class PlainHolder {
    public static void main(String[] args) {
        System.out.println("");
    }

    public void loopTenTimes() { for (int i=0;i<0xA;i++); }

    public byte firstByte = 0;
    public boolean flag = false;
    public double firstValue = 0.0;
    public double secondValue = 0.0;
    public byte secondByte = 0;
}
