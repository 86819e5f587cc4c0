/*
 * Binds GridAction items to the action grid. BaseQuickAdapter inflates the item layout for each
 * row and calls convert, which sets only the title text.
 */
package com.chartboost.heliumsdk.impl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cycling.journey.along.R;

/** The action screen's grid adapter: one titled cell per action. */
public final class ActionGridAdapter extends BaseQuickAdapter<GridAction, BaseViewHolder> {
    public ActionGridAdapter() {
        super(R.layout.screens_action_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, GridAction item) {
        // Only the title is bound; any other view in the item layout keeps what the layout gives
        // it.
        holder.setText(R.id.screens_action_title, item.title);
    }
}
