/*
 * Data-binding class for layout R.layout.gtz that exposes six of its views (three TextViews, an
 * ImageButton, an ImageView and a FrameLayout) as final fields. The static factories either
 * inflate that layout or bind a view that is already inflated. The plain overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind.
 */
package com.chartboost.heliumsdk.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cycling.journey.along.R;

public abstract class LayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final FrameLayout container;

    /**
     * obj, view and i go to ViewDataBinding unchanged. The view arguments are assigned in the
     * order given, so callers must pass them in the declared field order.
     */
    public LayoutBinding(Object obj, View view, int i, TextView textView, ImageButton imageButton, TextView textView2, ImageView imageView, TextView textView3, FrameLayout frameLayout) {
        super(obj, view, i);
        titleText = textView;
        closeButton = imageButton;
        subtitleText = textView2;
        iconImage = imageView;
        timeText = textView3;
        container = frameLayout;
    }

    @Deprecated
    @NonNull
    public static LayoutBinding inflateDefault(@NonNull LayoutInflater inflater, @Nullable Object unused) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<LayoutBinding>inflateInternal(
                inflater, R.layout.gtz, null, false, unused);
    }

    @Deprecated
    public static LayoutBinding bindWith(@NonNull View view, @Nullable Object unused) {
        return (LayoutBinding) ViewDataBinding.<LayoutBinding>bind(unused, view, R.layout.gtz);
    }

    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateWith(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object unused) {
        // When attachToParent is true, the root is added to viewGroup during inflation.
        return ViewDataBinding.<LayoutBinding>inflateInternal(
                inflater, R.layout.gtz, viewGroup, attachToParent, unused);
    }

    public static LayoutBinding bind(@NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }
}
