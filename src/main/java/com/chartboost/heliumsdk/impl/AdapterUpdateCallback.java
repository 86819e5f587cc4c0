/*
 * Relays list-diff callbacks to a RecyclerAdapter, adding the adapter's header count to every
 * position so data-list indices land after the header rows; counts and payloads pass through
 * unchanged.
 */
package com.chartboost.heliumsdk.impl;

import androidx.recyclerview.widget.ListUpdateCallback;

public final class AdapterUpdateCallback implements ListUpdateCallback {

    public final RecyclerAdapter<?, ?> adapter;

    public AdapterUpdateCallback(RecyclerAdapter<?, ?> recyclerAdapter) {
        Preconditions.checkNotNullParameter(recyclerAdapter, "mAdapter");
        this.adapter = recyclerAdapter;
    }

    @Override
    public void onInserted(int position, int count) {
        // With 2 header rows, onInserted(0, 3) notifies 3 items inserted at adapter position 2.
        adapter.notifyItemRangeInserted(adapter.getHeaderCount() + position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        // Runs before notifyItemRangeRemoved on every removal; moves and changes skip this hook.
        adapter.beforeItemsRemoved();
        adapter.notifyItemRangeRemoved(adapter.getHeaderCount() + position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        adapter.notifyItemMoved(adapter.getHeaderCount() + fromPosition, adapter.getHeaderCount() + toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        adapter.notifyItemRangeChanged(adapter.getHeaderCount() + position, count, payload);
    }
}
