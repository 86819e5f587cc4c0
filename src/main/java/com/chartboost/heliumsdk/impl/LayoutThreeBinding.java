/*
 * Gives LottieViewBinding a second class name; the constructor passes its arguments through
 * unchanged, so an instance behaves exactly as its parent does.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The binding a mapper makes for R.layout.im7: {@link LottieViewBinding} under this name. */
public class LayoutThreeBinding extends LottieViewBinding {
    public LayoutThreeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
