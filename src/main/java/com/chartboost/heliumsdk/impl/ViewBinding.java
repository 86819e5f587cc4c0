/*
 * Adds no behaviour to ViewBindingImpl: it only passes the data-binding component and the inflated
 * root view up to its constructor.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding a mapper makes for R.layout.vxf: {@link ViewBindingImpl} under this name. */
public class ViewBinding extends ViewBindingImpl {
    public ViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
