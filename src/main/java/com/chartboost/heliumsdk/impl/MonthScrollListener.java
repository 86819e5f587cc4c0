/*
 * Keeps a year selector button in step with a scrolling month list and announces the button's text
 * once scrolling stops. On each scroll it picks a visible position and asks the adapter for that
 * month. It stores that month in the MonthCalendar. It then sets the button to the long name of
 * the month that many months after the range start.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public class MonthScrollListener extends RecyclerView.OnScrollListener {

    public final MonthCalendar IiQ1Q8O;
    public final CalendarMonthPages 〇0iQ0〇I0QQ0;
    public final MaterialButton I8i8〇I0QOI〇;

    public MonthScrollListener(
            MonthCalendar layoutManager,
            CalendarMonthPages adapter,
            MaterialButton yearSelector) {
        this.IiQ1Q8O = layoutManager;
        this.〇0iQ0〇I0QQ0 = adapter;
        this.I8i8〇I0QOI〇 = yearSelector;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Whenever scrolling stops, announce the button text for accessibility services
            recyclerView.announceForAccessibility(I8i8〇I0QOI〇.getText());
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Adjust yearSelector text when scrolled
        int calendarFirstVisibleItemPosition;
        // Scrolling back (dx < 0) uses the first visible item; forward or zero uses the last, so
        // with items 3 to 5 visible it picks 3 going left and 5 going right.
        if (dx < 0) {
            calendarFirstVisibleItemPosition = IiQ1Q8O.I0i10().findFirstVisibleItemPosition();
        } else {
            calendarFirstVisibleItemPosition = IiQ1Q8O.I0i10().findLastVisibleItemPosition();
        }
        IiQ1Q8O.I8III〇 =
                〇0iQ0〇I0QQ0.〇0iQ0〇I0QQ0(calendarFirstVisibleItemPosition);
        // The name is worked out as the start month plus the position, so position 0 names the
        // start month itself.
        I8i8〇I0QOI〇.setText(〇0iQ0〇I0QQ0.〇0iQ0〇I0QQ0.start
                .plusMonths(calendarFirstVisibleItemPosition)
                .longName);
    }
}
