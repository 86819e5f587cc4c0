/*
 * Data binding for a layout whose root is a ConstraintLayout holding four child views found by id.
 * It declares no binding variables, so binding only clears a dirty flag. The constructor maps the
 * views, hands them to the superclass, tags the root and schedules a first rebind. invalidateAll
 * raises the flag again, and hasPendingBindings reports it until executeBindings clears it.
 */
package com.chartboost.heliumsdk.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cycling.journey.along.R;

public class ContentLayoutBinding extends LoadingFragmentBinding {

    @Nullable
    public static final SparseIntArray ID_TO_INDEX;
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        // Values 1 to 4 are each id's slot in the array returned by mapBindings; slot 0 is read as
        // the root layout in the constructor.
        ID_TO_INDEX = new SparseIntArray();
        ID_TO_INDEX.put(R.id.nd5, 1);
        ID_TO_INDEX.put(R.id.nav, 2);
        ID_TO_INDEX.put(R.id.yee, 3);
        ID_TO_INDEX.put(R.id.ryn, 4);
    }

    public ContentLayoutBinding(@Nullable DataBindingComponent config, @NonNull View view) {
        // The count 5 sizes the bindings array: one slot for the root plus the four mapped ids.
        this(config, view, ViewDataBinding.mapBindings(config, view, 5, null, ID_TO_INDEX));
    }

    // Views are looked up once and handed to the superclass constructor.
    private ContentLayoutBinding(DataBindingComponent config, View view, Object[] bindings) {
        super(config, view, 0, (ImageView) bindings[3], (ProgressBar) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
        // The flag ends at 1 once construction finishes, so hasPendingBindings returns true until
        // the first executeBindings resets it to 0.
        mDirtyFlags = -1;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, yet nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
