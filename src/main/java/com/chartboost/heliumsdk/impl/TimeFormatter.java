/*
 * Turns a millisecond time into a yyyy-MM-dd date in the device's default time zone, and gives the
 * length of one day in milliseconds as a double.
 */
package com.chartboost.heliumsdk.impl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the analytics extras' times as a date (yyyy-MM-dd, local time); EventCollector counts the
 * started periods (days) since the stored first time with {@link #PERIOD_MILLIS}.
 */
public final class TimeFormatter {
    public static final TimeFormatter INSTANCE = new TimeFormatter();
    public static final double PERIOD_MILLIS = 86_400_000.0;

    private TimeFormatter() {
    }

    public String format(long timeMillis) {
        // Locale.US keeps the digits ASCII whatever the device locale; format(0) gives 1970-01-01
        // in UTC but 1969-12-31 in any zone west of it.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(timeMillis));
    }
}
