/*
 * A named subclass of ViewBindingImpl with no members of its own; construction passes the optional
 * component and the required root view upward.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding a mapper makes for R.layout.tho: {@link ViewBindingImpl} under this name. */
public class ViewBindingImpl22 extends ViewBindingImpl {
    public ViewBindingImpl22(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
