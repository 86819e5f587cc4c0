/*
 * Click handler that selects, through owner, the item from itemSource one position before the last
 * visible item in owner's layout manager.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

public class PreviousItemClickListener implements View.OnClickListener {

    public final ToggleViewModel owner;

    public final CalendarMonthPages itemSource;

    public PreviousItemClickListener(ToggleViewModel adapter, CalendarMonthPages itemSource) {
        this.owner = adapter;
        this.itemSource = itemSource;
    }

    @Override
    public void onClick(View v) {
        int index = owner.getLayoutManager().findLastVisibleItemPosition() - 1;
        // Example: last visible position 5 selects index 4. A last position of 0, or -1 when
        // nothing is visible, gives a negative index and the click does nothing.
        if (index >= 0) {
            owner.selectItem(itemSource.〇0iQ0〇I0QQ0(index));
        }
    }
}
