package com.chartboost.heliumsdk.impl;

/** The months a calendar shows, from its first month start. */
public final class MonthRange {
    public final CalendarMonth start;

    public MonthRange(CalendarMonth start) {
        this.start = start;
    }
}
