/*
 * Wraps a RecyclerView and holds a CalendarMonth field that callers set.
 */
package com.chartboost.heliumsdk.impl;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A calendar scrolled by months: its list of months and the month it shows (I8III〇). */
public final class MonthCalendar {
    private final RecyclerView recyclerView;
    public CalendarMonth I8III〇;

    public MonthCalendar(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Casts the view's layout manager; throws ClassCastException if it is not a
     * LinearLayoutManager, and returns null if none is set.
     */
    public LinearLayoutManager I0i10() {
        return (LinearLayoutManager) recyclerView.getLayoutManager();
    }
}
