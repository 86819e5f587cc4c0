/*
 * Plain holder of public primitive fields plus small helpers; now returns a new Date for the
 * current moment and getLimit a constant.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class MetricsHelper {
    public int count;
    public double weight;
    public char letter;
    public char symbol;
    public char marker;
    public boolean active;
    public boolean enabled;
    public byte level;

    public Date now() {
        return new Date();
    }

    public void findMax(int[] values) {
        // values[0] is read first, so an empty array throws ArrayIndexOutOfBoundsException and a
        // null array throws NullPointerException.
        int max = values[0];
        for (int i = 1; i < values.length; i++) {
            if (values[i] > max) {
                max = values[i];
            }
        }
    }

    public void spin() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public int getCode() {
        return StringBuildHelper.randomIntBelow(297);
    }

    public int getLimit() {
        return 7270;
    }
}
