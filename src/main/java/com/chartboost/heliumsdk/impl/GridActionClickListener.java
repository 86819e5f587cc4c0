/*
 * One stateless shared instance serves every grid. On a click it takes the item at the clicked
 * position from the adapter's data, casts it to GridAction and invokes its function, so every item
 * in the adapter must be a GridAction.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/** Runs the action of the clicked cell of the action screen's grid. */
public final class GridActionClickListener implements OnItemClickListener {
    public static final GridActionClickListener 〇0iQ0〇I0QQ0 = new GridActionClickListener();

    private GridActionClickListener() {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ((GridAction) adapter.getData().get(position)).Q00Q〇〇1O().invoke();
    }
}
