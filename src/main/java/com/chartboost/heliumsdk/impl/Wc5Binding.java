/*
 * Subclass of HomeScreenBinding with no members of its own; its constructor forwards the binding
 * component, which may be null, and the root view.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding LayoutBinderMapper makes for R.layout.wc5: the home screen's binding under that name. */
public class Wc5Binding extends HomeScreenBinding {
    public Wc5Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
