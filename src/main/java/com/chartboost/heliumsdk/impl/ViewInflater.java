/*
 * Static-only helper that cannot be instantiated. It inflates a layout resource as an item view
 * for the given parent by delegating to the adapter library's getItemView.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.util.AdapterUtilsKt;

/** Inflates a list item's layout into its parent (BaseRecyclerViewAdapterHelper's getItemView). */
public final class ViewInflater {
    private ViewInflater() {
    }

    public static View inflate(ViewGroup parent, int layoutId) {
        return AdapterUtilsKt.getItemView(parent, layoutId);
    }
}
