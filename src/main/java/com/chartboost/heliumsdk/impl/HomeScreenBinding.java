/*
 * View binding for a layout that has a root LinearLayout and eight buttons. The static table maps
 * each view id to a slot, mapBindings fills a nine-slot array from the inflated view, and the
 * private constructor casts each slot into its field. The binding has no variables and observes no
 * fields, so executeBindings only clears the dirty flag and setVariable accepts nothing.
 */
package com.chartboost.heliumsdk.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cycling.journey.along.R;

/**
 * Binding of the home screen's layout R.layout.wc5 (HomeActivity): eight action buttons, the
 * last one showing the stored flag. LayoutBinderMapper creates it as Wc5Binding.
 */
public class HomeScreenBinding extends ViewDataBinding {
    /**
     * Slot indexes 0 to 8 must match the casts in the private constructor; slot 0 is cast to
     * LinearLayout, so a Button mapped there would throw ClassCastException.
     */
    private static final SparseIntArray ID_TO_INDEX = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button I088IQi0O;
    @NonNull
    public final Button Qi0I1〇i11;
    @NonNull
    public final Button I8III〇;
    @NonNull
    public final Button ii0〇Q0Q0;
    @NonNull
    public final Button III80IO;
    @NonNull
    public final Button O0I1O〇Oi1〇0i;
    @NonNull
    public final Button 〇00IOI80〇1;
    @NonNull
    public final Button iii810;
    private long mDirtyFlags;

    static {
        ID_TO_INDEX.put(R.id.screens_home_root, 0);
        ID_TO_INDEX.put(R.id.screens_home_toggle, 1);
        ID_TO_INDEX.put(R.id.screens_home_actions, 2);
        ID_TO_INDEX.put(R.id.screens_home_dispatch, 3);
        ID_TO_INDEX.put(R.id.screens_home_action4, 4);
        ID_TO_INDEX.put(R.id.screens_home_action5, 5);
        ID_TO_INDEX.put(R.id.screens_home_action6, 6);
        ID_TO_INDEX.put(R.id.screens_home_action7, 7);
        ID_TO_INDEX.put(R.id.screens_home_flag, 8);
    }

    public HomeScreenBinding(@Nullable DataBindingComponent config, @NonNull View view) {
        // 9 is the slot count, one for each id in ID_TO_INDEX, and null means the layout has no
        // include layouts.
        this(config, view, ViewDataBinding.mapBindings(config, view, 9, null, ID_TO_INDEX));
    }

    private HomeScreenBinding(DataBindingComponent config, View view, Object[] bindings) {
        // 0 observed fields, which matches onFieldChange always returning false.
        super(config, view, 0);
        rootLayout = (LinearLayout) bindings[0];
        I088IQi0O = (Button) bindings[1];
        Qi0I1〇i11 = (Button) bindings[2];
        I8III〇 = (Button) bindings[3];
        ii0〇Q0Q0 = (Button) bindings[4];
        III80IO = (Button) bindings[5];
        O0I1O〇Oi1〇0i = (Button) bindings[6];
        〇00IOI80〇1 = (Button) bindings[7];
        iii810 = (Button) bindings[8];
        // Clears the root's layout tag, then setRootTag stores this binding on the view, so later
        // lookups from the view find it.
        rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty, so the first pending rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Writes no views because there are no variables; clearing the flag makes
            // hasPendingBindings false.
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
            // 1 is the only dirty bit, and any nonzero value makes hasPendingBindings true.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // false tells the caller the variable id is not known to this binding.
        return false;
    }
}
