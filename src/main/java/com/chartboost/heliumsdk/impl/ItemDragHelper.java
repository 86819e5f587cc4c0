/*
 * Wires drag support for a BaseQuickAdapter. The constructor creates a DragCallback bound to this
 * helper, feeds it to a new ItemTouchHelper and starts with enabled set to true. The position
 * helpers turn ViewHolder positions into indexes of the adapter's data list, which excludes header
 * rows.
 */
package com.chartboost.heliumsdk.impl;

import androidx.recyclerview.widget.ItemTouchHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDragHelper {
    public final BaseQuickAdapter<?, ?> adapter;
    public DragCallback callback;
    public ItemTouchHelper touchHelper;
    public boolean enabled;

    public ItemDragHelper(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        Preconditions.checkParameterIsNotNull(baseQuickAdapter, "baseQuickAdapter");
        this.adapter = baseQuickAdapter;
        // The callback must exist before touchHelper, because ItemTouchHelper takes it as its
        // constructor argument.
        DragCallback dragCallback = this.callback = new DragCallback(this);
        this.touchHelper = new ItemTouchHelper(dragCallback);
        this.enabled = true;
    }

    public final boolean isValidPosition(int i) {
        return i >= 0 && i < this.adapter.getData().size();
    }

    public final int getPositionInAdapter(RecyclerView.ViewHolder viewHolder) {
        Preconditions.checkParameterIsNotNull(viewHolder, "viewHolder");
        // Subtracting the header count maps a RecyclerView position to a data index; for example,
        // position 3 with 1 header gives 2. A header row or RecyclerView.NO_POSITION gives a
        // negative result, so check it with isValidPosition.
        return viewHolder.getAdapterPosition() - this.adapter.getHeaderLayoutCount();
    }
}
