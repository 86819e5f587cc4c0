/*
 * Data-binding class for a layout with a root LinearLayout, a content frame, a view pager and a
 * tab layout. The public constructor maps the view tree into four slots through ID_TO_INDEX. The
 * private constructor then passes the tab layout, frame and pager to ItemBinding and keeps the
 * root. No variables are bound, so invalidateAll only raises a dirty flag and executeBindings only
 * clears it.
 */
package com.chartboost.heliumsdk.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a.view.NoScrollViewPager;
import com.cycling.journey.along.R;
import com.google.android.material.tabs.TabLayout;

/** The main screen's binding (layout R.layout.z3t) that MainActivity reads. */
public class MainScreenBinding extends ItemBinding {
    @Nullable
    public static final SparseIntArray ID_TO_INDEX;
    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    static {
        // Slot 0 is the root LinearLayout read in the private constructor. These three ids take
        // slots 1 to 3, and those numbers must match the casts there: 1 is the frame, 2 the pager,
        // 3 the tab layout.
        ID_TO_INDEX = new SparseIntArray();
        ID_TO_INDEX.put(R.id.screens_content_frame, 1);
        ID_TO_INDEX.put(R.id.screens_view_pager, 2);
        ID_TO_INDEX.put(R.id.screens_tab_layout, 3);
    }

    public MainScreenBinding(@Nullable DataBindingComponent config, @NonNull View view) {
        // 4 is the slot count: the root plus the three ids in ID_TO_INDEX.
        this(config, view, ViewDataBinding.mapBindings(config, view, 4, null, ID_TO_INDEX));
    }

    private MainScreenBinding(DataBindingComponent config, View view, Object[] bindings) {
        super(config, view, 0, (TabLayout) bindings[3], (FrameLayout) bindings[1], (NoScrollViewPager) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared and the view is then tagged with this binding, so data binding
        // can later find the binding from its root view.
        rootLayout.setTag(null);
        setRootTag(view);
        // Starts dirty and schedules a rebind, so executeBindings runs once before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit, because there are no variables to track separately.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever requires a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every variable id is rejected with false.
        return false;
    }
}
