/*
 * Binds a layout of six views that declares no variables. mapBindings finds the views by id, and
 * the private constructor hands them to LayoutBinding in slot order. A single dirty flag records
 * whether a rebind is pending. invalidateAll sets the flag and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reads it, all under the same lock.
 */
package com.chartboost.heliumsdk.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cycling.journey.along.R;

/** Implementation of {@link LayoutBinding}: the views of R.layout.bpb (and gtz) by id. */
public class LayoutBindingImpl extends LayoutBinding {
    /**
     * Slots 1 to 6 are filled by view id and slot 0 has no id here, so the array passed to
     * mapBindings needs 7 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 has every bit set, so the flag reads as pending until executeBindings clears it;
     * invalidateAll resets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ui_widgets_title, 1);
        sViewsWithIds.put(R.id.ui_widgets_close, 2);
        sViewsWithIds.put(R.id.ui_widgets_subtitle, 3);
        sViewsWithIds.put(R.id.ui_widgets_icon, 4);
        sViewsWithIds.put(R.id.ui_widgets_time, 5);
        sViewsWithIds.put(R.id.ui_widgets_container, 6);
    }

    public LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slots of sViewsWithIds: 1 title, 2 close, 3 subtitle, 4 icon, 5
        // time, 6 container; changing one side alone breaks the casts.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageButton) bindings[2], (TextView) bindings[3],
                (ImageView) bindings[4], (TextView) bindings[5], (FrameLayout) bindings[6]);
        // Clears the root's layout tag once the views have been found, and setRootTag then ties
        // the root to this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing the value, because the layout has no
        // variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only clears the flags under the
            // lock.
            mDirtyFlags = 0;
        }
    }
}
