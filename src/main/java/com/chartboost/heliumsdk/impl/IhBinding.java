/*
 * Adds no fields or overrides and passes the component and root view straight to CardItemBinding,
 * so all binding behaviour comes from that class.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding a mapper makes for R.layout.i_h: {@link CardItemBinding} under this name. */
public class IhBinding extends CardItemBinding {
    public IhBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
