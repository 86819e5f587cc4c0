package com.chartboost.heliumsdk.impl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** BaseQuickAdapter (BaseRecyclerViewAdapterHelper) with plain view holders. */
public abstract class u30071OiIQIu3007O0I<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public u30071OiIQIu3007O0I(int layoutResId) {
        super(layoutResId);
    }
}
