/*
 * Holds the first day of one month and its display name, and steps to later or earlier months.
 */
package com.chartboost.heliumsdk.impl;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** A month of a calendar; longName is its long name (month and year). */
public final class CalendarMonth {
    private final Calendar firstDay;
    public final String longName;

    public CalendarMonth(int year, int month) {
        firstDay = Calendar.getInstance();
        // Clearing first zeroes the time-of-day fields, so firstDay is midnight rather than the
        // moment of construction.
        firstDay.clear();
        // month is zero-based, as Calendar counts it: 0 is January.
        firstDay.set(year, month, 1);
        // LLLL gives the stand-alone month name in the default locale, so longName follows the
        // device language.
        longName = new SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(firstDay.getTime());
    }

    /** The month the given number of months later. */
    public CalendarMonth plusMonths(int months) {
        // Works on a clone so this month's firstDay is never changed. Calendar rolls the year:
        // year Y, month 11 plus 1 gives year Y+1, month 0, and a negative count steps back.
        Calendar later = (Calendar) firstDay.clone();
        later.add(Calendar.MONTH, months);
        return new CalendarMonth(later.get(Calendar.YEAR), later.get(Calendar.MONTH));
    }
}
