/*
 * Maps a pager position to the calendar month shown there, counted from the range's start month.
 */
package com.chartboost.heliumsdk.impl;

/** The months of a calendar's pages: page n shows the month n months after the first. */
public final class CalendarMonthPages {
    public final MonthRange 〇0iQ0〇I0QQ0;

    public CalendarMonthPages(MonthRange range) {
        this.〇0iQ0〇I0QQ0 = range;
    }

    /**
     * Position 0 gives the start month, and position 2 the month two after it.
     */
    public CalendarMonth 〇0iQ0〇I0QQ0(int position) {
        return 〇0iQ0〇I0QQ0.start.plusMonths(position);
    }
}
