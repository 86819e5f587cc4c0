/*
 * Android data-binding class for a layout whose root is a ConstraintLayout with one TextView
 * child. The public constructor has ViewDataBinding.mapBindings find the views. The private
 * constructor then hands the TextView to the TextLayoutBinding superclass, clears the root's tag,
 * attaches the binding and marks it dirty. No variables or observed fields are bound:
 * executeBindings only resets the dirty flag, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.chartboost.heliumsdk.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cycling.journey.along.R;

public class TextViewDataBinding extends TextLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the view with this id into slot 1 of the bindings array, which the private
        // constructor reads as the TextView.
        sViewsWithIds.put(R.id.eew, 1);
    }
    @NonNull
    public final ConstraintLayout constraintLayout;

    public TextViewDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the bindings array to hold slots 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Views are mapped once and handed over here
    private TextViewDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);

        this.constraintLayout = ((ConstraintLayout) root);
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.constraintLayout.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }
    

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }


    

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
    	synchronized(this) {
            // Setting the flag before requestRebind makes hasPendingBindings return true until
            // executeBindings sets it back to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Starts at -1, a nonzero value; the constructor then sets it to 1 through invalidateAll.
     */
    public long mDirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
