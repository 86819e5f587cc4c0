/*
 * Data binding that keeps the layout's one LottieAnimationView as a non-null field.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of a layout showing one Lottie animation (LottieViewBinding is its implementation). */
public abstract class BaseViewBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView lottieView;

    /**
     * The component, the root and the field count go to ViewDataBinding, and only the animation
     * view is kept here.
     */
    public BaseViewBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView lottieView) {
        super(bindingComponent, root, localFieldCount);
        this.lottieView = lottieView;
    }
}
