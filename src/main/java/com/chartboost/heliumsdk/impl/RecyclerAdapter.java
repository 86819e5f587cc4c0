/*
 * Gives every item the one layout passed to BaseQuickAdapter. Subclasses must implement
 * beforeItemsRemoved.
 */
package com.chartboost.heliumsdk.impl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** A list adapter with header rows ahead of its items, told before items are removed. */
public abstract class RecyclerAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    public RecyclerAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Item positions in the adapter are shifted by this count. For example, with 2 headers, item 0
     * sits at adapter position 2.
     */
    public int getHeaderCount() {
        return getHeaderLayoutCount();
    }

    public abstract void beforeItemsRemoved();
}
