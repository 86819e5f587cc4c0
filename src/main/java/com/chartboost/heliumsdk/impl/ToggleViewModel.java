/*
 * Keeps the calendar's display mode and forwards layout and selection calls to the MonthCalendar
 * it wraps.
 */
package com.chartboost.heliumsdk.impl;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The mode a calendar shows (by day or by year) and the month it is at; its month list is the
 * calendar's.
 */
public class ToggleViewModel {
    /**
     * Starts at DAY; being public, it can also be written directly, without setMode.
     */
    public ToggleMode currentMode = ToggleMode.DAY;
    private final MonthCalendar calendar;

    public ToggleViewModel(MonthCalendar calendar) {
        this.calendar = calendar;
    }

    public void setMode(ToggleMode mode) {
        this.currentMode = mode;
    }

    public LinearLayoutManager getLayoutManager() {
        // Delegates to the calendar's I0i10 on every call; nothing is cached here.
        return calendar.I0i10();
    }

    public void selectItem(CalendarMonth month) {
        // The selection is stored on the calendar, not in this model.
        calendar.I8III〇 = month;
    }

    public enum ToggleMode {
        DAY, YEAR
    }
}
