/*
 * Plain holder of counters and ratios with one method that returns a new Date for the current
 * time.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Date;

public class TimedMetrics {
    public int count;
    public double rate;
    public boolean enabled;

    public Date currentDate() {
        return new Date();
    }

    public double ratio;
    public double value;
}
