/*
 * Data binding for a layout whose root is a LinearLayout holding four TextViews and one ImageView
 * found by id. The static map gives each view id a slot in the array that mapBindings fills, and
 * the constructor passes those slots to BindingBase. No variables or observable fields are bound,
 * so binding only tracks a dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.chartboost.heliumsdk.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cycling.journey.along.R;

public class ViewBindingImpl extends BindingBase {
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Slots here run from 1 to 5, and mapBindings is asked for six slots, so the array covers
        // indexes 0 through 5.
        viewIdMap.put(R.id.j6a, 1);
        viewIdMap.put(R.id.xqh, 2);
        viewIdMap.put(R.id.xx1, 3);
        viewIdMap.put(R.id.dz9, 4);
        viewIdMap.put(R.id.bjz, 5);
    }
    /**
     * Starts at -1, with all bits set, so the binding reads as pending even before invalidateAll
     * sets it to 1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in slot order 5, 4, 2, 3, 1; a slot holding a view of another type
        // fails here with a ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) root;
        // Clears the root's tag before setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flag is read and written under this object's lock, so hasPendingBindings and
        // executeBindings see a consistent value across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, so callers treat every variable as accepted, though none is
        // stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole binding step, since no variable values are pushed into
        // the views.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
