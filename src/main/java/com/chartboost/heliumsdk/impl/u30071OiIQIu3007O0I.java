package com.chartboost.heliumsdk.impl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collection;
import java.util.List;

/** BaseQuickAdapter (BaseRecyclerViewAdapterHelper) under the names the code calls. */
public abstract class u30071OiIQIu3007O0I<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public u30071OiIQIu3007O0I(int layoutResId) {
        super(layoutResId);
    }

    public final List<T> 〇〇0O〇() {
        return getData();
    }

    public final void IQiI01(Collection<? extends T> items) {
        setList(items);
    }

    public final void Iii0i(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }
}
