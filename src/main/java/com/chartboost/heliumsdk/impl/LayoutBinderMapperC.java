/*
 * Turns a layout resource id and its inflated root view into the matching generated binding, and
 * turns a layout tag back into its resource id. getDataBinder looks the resource id up in
 * layoutIdMap to get a small local code. It then requires the root view's tag to equal that
 * layout's "layout/<name>_0" string before it builds the binding. Only single-root inflation is
 * served: the View[] form returns null for every layout.
 */
package com.chartboost.heliumsdk.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cycling.journey.along.R;

/**
 * Data-binding mapper of the start path's layouts, which no other mapper names: the splash
 * (R.layout.smb), the main screen (R.layout.z3t) and the action screen (R.layout.idx).
 */
public class LayoutBinderMapperC extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
     * mean a layout this mapper does not know.
     */
    private static final int LAYOUT_SMB = 1;
    private static final int LAYOUT_Z3T = 2;
    private static final int LAYOUT_IDX = 3;

    private static final SparseIntArray layoutIdMap = new SparseIntArray(3);

    static {
        layoutIdMap.put(R.layout.smb, LAYOUT_SMB);
        layoutIdMap.put(R.layout.z3t, LAYOUT_Z3T);
        layoutIdMap.put(R.layout.idx, LAYOUT_IDX);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // A layout id that is not in the map reads as 0, and the method returns null rather than
        // throwing.
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // Without a tag the layout can't be confirmed, so a missing tag is an error rather than a
        // null result; a wrong tag also throws below.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case LAYOUT_SMB:
                if ("layout/smb_0".equals(tag)) {
                    return new ContentLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for smb is invalid. Received: " + tag);
            case LAYOUT_Z3T:
                if ("layout/z3t_0".equals(tag)) {
                    return new MainScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for z3t is invalid. Received: " + tag);
            // Only LAYOUT_IDX reaches this branch, because the map holds no other code; a new
            // layout needs its own case before this default.
            default:
                if ("layout/idx_0".equals(tag)) {
                    return new ActionScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for idx is invalid. Received: " + tag);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/smb_0".equals(tag)) {
            return R.layout.smb;
        }
        if ("layout/z3t_0".equals(tag)) {
            return R.layout.z3t;
        }
        // Any other tag, null included, gives 0, the same value the map uses for an unknown
        // layout.
        return "layout/idx_0".equals(tag) ? R.layout.idx : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
