/*
 * Abstract data-binding base that forwards the binding component, root view and local field count
 * to ViewDataBinding. It keeps the FrameLayout as its only field; the other views passed to the
 * constructor are not stored.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FrameLayoutDataBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    public FrameLayoutDataBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout flWebActionBbar,
                                     FrameLayout frameLayout, LinearLayout llWebBbar, LottieAnimationView flWebBbar, Button llWebTopbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
