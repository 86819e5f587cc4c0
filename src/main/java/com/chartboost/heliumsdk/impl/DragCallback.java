/*
 * Reorders rows by dragging when the helper allows it, moving items in the data list and notifying
 * the adapter.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * The touch callback of an ItemDragHelper: while the helper is enabled a long press drags a row,
 * and each move swaps the rows' items in the adapter's data (positions less the header rows).
 */
public class DragCallback extends ItemTouchHelper.Callback {
    public final ItemDragHelper helper;

    public DragCallback(ItemDragHelper helper) {
        this.helper = helper;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (!helper.enabled) {
            // Zero flags turn off both drag and swipe for this row.
            return 0;
        }
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Drag works in all four directions and no swipe directions are set, so onSwiped is never
        // reached.
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return helper.enabled;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = helper.getPositionInAdapter(source);
        int to = helper.getPositionInAdapter(target);
        // A position the helper rejects at either end cancels the move and leaves the data as it
        // is.
        if (!helper.isValidPosition(from) || !helper.isValidPosition(to)) {
            return false;
        }
        List<?> data = helper.adapter.getData();
        int step = from < to ? 1 : -1;
        // Swaps step by step: moving from 1 to 4 swaps 1-2, 2-3 and 3-4, so the dragged item lands
        // at 4 and the rows between shift back one.
        for (int i = from; i != to; i += step) {
            Collections.swap(data, i, i + step);
        }
        // Notified with the holders' own adapter positions, while the data list was indexed by the
        // helper's positions.
        helper.adapter.notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
