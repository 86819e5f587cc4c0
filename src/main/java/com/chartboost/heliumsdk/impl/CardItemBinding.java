/*
 * Data binding for a card layout whose root is a ConstraintLayout, with one image view and one
 * text view found through the viewIds table. The constructor maps the views once, passes them to
 * the base class, marks the binding dirty and asks for a rebind. It binds no variables or
 * observable fields, so executeBindings only clears the dirty flag and hasPendingBindings stays
 * true until that happens.
 */
package com.chartboost.heliumsdk.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cycling.journey.along.R;

public class CardItemBinding extends ViewDataBindingBase {
    /**
     * Starts at -1, is set to 1 by the constructor and invalidateAll, and is reset to 0 by
     * executeBindings; any non-zero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {

        // Maps each view id to its slot in the bindings array: slot 1 holds the image view and
        // slot 2 the text view.
        viewIds.put(R.id.jmz, 1);

        viewIds.put(R.id.gcy, 2);

    }
    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        // Builds a three-slot array from the root's view tree; the constructor reads slots 1 and 2
        // and casts them to ImageView and TextView.
        return ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, viewIds);
    }
    public CardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root1) {
        this(bindingComponent, root1, mapBindings(bindingComponent, root1));
    }
    // Maps the bindings once and hands them to the super constructor.
    private CardItemBinding(DataBindingComponent bindingComponent, View root1, Object[] bindings) {
        super(bindingComponent, root1, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        rootLayout = (ConstraintLayout) root1;
        // Clears the root's tag once its view has been taken from the mapped tree.
        rootLayout.setTag(null);


        setRootTag(root1);
        // The flag is written under the same lock that executeBindings and hasPendingBindings use.
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Has no observed fields, so a change never asks for a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps no value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
