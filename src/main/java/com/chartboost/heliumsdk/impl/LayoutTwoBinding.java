/*
 * Gives LayoutBindingImpl a second class name; the constructor passes its arguments through
 * unchanged, so it binds the same six views and uses the same dirty flag.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding a mapper makes for R.layout.gtz: {@link LayoutBindingImpl} under this name. */
public class LayoutTwoBinding extends LayoutBindingImpl {
    public LayoutTwoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
