/*
 * Adds nothing to CardLayoutBinding: the constructor passes the binding component and root view
 * straight up, so the bound views and behaviour are the parent's.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding a mapper makes for R.layout.fa9: {@link CardLayoutBinding} under this name. */
public class Fa9Binding extends CardLayoutBinding {
    public Fa9Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
