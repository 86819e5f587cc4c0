/*
 * Binds a control-panel layout whose root is a ConstraintLayout, finding six child views by id and
 * passing them, cast to their widget types, to the base binding. It holds no variables and no
 * observable fields, so the dirty flag only records whether a rebind has been asked for.
 * invalidateAll sets the flag and schedules a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.chartboost.heliumsdk.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cycling.journey.along.R;

public class ControlPanelBinding extends ControlPanelBindingBase {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // View ids mapped to their index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; the constructor starts it with all bits set, and
     * invalidateAll then narrows it to 1.
     */
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        // The value is ignored and nothing is stored, whatever the variable id.
        return true;
    }

    static {
        // Indices 1 to 6 are used and index 0 is left for the root, which is why mapBindings is
        // asked for 7 slots.
        SparseIntArray cache = new SparseIntArray();
        sViewsWithIds = cache;
        cache.put(R.id.guu, 1);
        cache.put(R.id.cvz, 2);
        cache.put(R.id.m3m, 3);
        cache.put(R.id.oq, 4);
        cache.put(R.id.fu7, 5);
        cache.put(R.id.r29, 6);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public ControlPanelBinding(@Nullable DataBindingComponent comp, @NonNull View _root) {
        this(comp, _root, ViewDataBinding.mapBindings(comp, _root, 7, sIncludes, sViewsWithIds));
    }

    private ControlPanelBinding(DataBindingComponent comp, View root, Object[] bindings) {
        // Each slot is cast to the widget type the base constructor expects at that position, for
        // example slot 5 to ImageButton and slot 1 to FrameLayout; if the view at one of these ids
        // has another type, this fails with ClassCastException.
        super(comp, root, 0, (ImageButton) bindings[5], (TextView) bindings[6], (ImageView) bindings[4], (TextView) bindings[3], (FrameLayout) bindings[1], (LinearLayout) bindings[2]);
        this.dirtyFlags = -1L;
        ConstraintLayout layout = (ConstraintLayout) root;
        this.rootLayout = layout;
        // The layout's own tag is cleared before setRootTag registers this binding on the root
        // view.
        layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
