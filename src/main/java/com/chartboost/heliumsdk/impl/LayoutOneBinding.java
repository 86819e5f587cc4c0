/*
 * Gives ConstraintBinding a second class name; the constructor passes its arguments through
 * unchanged, so an instance behaves exactly as its parent does.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding a mapper makes for R.layout.uqn: {@link ConstraintBinding} under this name. */
public class LayoutOneBinding extends ConstraintBinding {
    public LayoutOneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
