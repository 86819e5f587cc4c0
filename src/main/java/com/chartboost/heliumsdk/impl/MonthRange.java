package com.chartboost.heliumsdk.impl;

/** The months a calendar shows, from its first month Qi0I1〇i11. */
public final class MonthRange {
    public final CalendarMonth Qi0I1〇i11;

    public MonthRange(CalendarMonth start) {
        this.Qi0I1〇i11 = start;
    }
}
