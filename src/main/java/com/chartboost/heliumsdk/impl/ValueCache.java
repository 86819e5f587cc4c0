/*
 * Stateless singleton that reads the device clock and default time zone through Calendar on every
 * call. Nothing is cached between calls, despite the class name.
 */
package com.chartboost.heliumsdk.impl;

import androidx.core.util.Pair;

import java.util.Calendar;

/**
 * Day and hour checks against the clock: {@link #get(long)} tells whether a time falls on today
 * (with the whole days since it), {@link #isInRange(int, int)} whether the hour now is in a window of
 * hours, which may run past midnight (10 to 30: from ten in the morning to six the next morning).
 */
public final class ValueCache {
    public static final ValueCache INSTANCE = new ValueCache();

    private ValueCache() {
    }

    /** (whether the time is on today's date, the whole days from it to now). */
    public Pair<Boolean, Integer> get(long timeMillis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        Calendar now = Calendar.getInstance();
        // Compares calendar dates in the default time zone, not elapsed time. A time of 23:00
        // yesterday checked at 01:00 today gives false here, while days is 0.
        boolean today = then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        // Whole days, truncated toward zero. 36 hours ago gives 1, and a time 36 hours ahead gives
        // -1.
        int days = (int) ((now.getTimeInMillis() - timeMillis) / 86_400_000L);
        return new Pair<>(today, days);
    }

    public boolean isInRange(int fromHour, int toHour) {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The second test adds 24 so that windows past midnight work. With 10 to 30 at 03:00, 3
        // fails but 27 is in [10, 30), so the result is true. fromHour is included and toHour is
        // excluded.
        return (hour >= fromHour && hour < toHour) || (hour + 24 >= fromHour && hour + 24 < toHour);
    }
}
