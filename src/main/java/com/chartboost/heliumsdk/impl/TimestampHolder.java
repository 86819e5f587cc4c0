/*
 * Plain holder of public fields; getTimestamp builds a new Date of the current time on each call,
 * and main prints an empty line.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class TimestampHolder {
    public double amount;
    public int count;
    public int index;
    public int offset;
    public int size;
    public byte flags;
    public boolean active;
    public boolean enabled;
    public char marker;
    public boolean ready;

    public static void main(String[] args) {
        System.out.println("");
    }

    public Date getTimestamp() {
        return new Date();
    }
}
