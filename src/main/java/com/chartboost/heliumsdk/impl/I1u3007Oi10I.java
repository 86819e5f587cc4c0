package com.chartboost.heliumsdk.impl;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A calendar scrolled by months: its list of months and the month it shows (I8III〇). */
public final class I1u3007Oi10I {
    private final RecyclerView recyclerView;
    public CalendarMonth I8III〇;

    public I1u3007Oi10I(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public LinearLayoutManager I0i10() {
        return (LinearLayoutManager) recyclerView.getLayoutManager();
    }
}
