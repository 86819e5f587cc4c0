/*
 * Data binding for the layout R.layout.z3t, with a frame, a tab layout and a NoScrollViewPager
 * from that layout. The static inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those overloads
 * delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this
 * type.
 */
package com.chartboost.heliumsdk.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a.view.NoScrollViewPager;
import com.cycling.journey.along.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Following the ViewDataBinding constructor, obj is the binding component, view is the root
     * and i is the count of local observable fields. The three views are then stored as final
     * public fields.
     */
    public ItemBinding(Object obj, View view, int i, TabLayout tabLayout, FrameLayout frameLayout, NoScrollViewPager noScrollViewPager) {
        super(obj, view, i);
        this.tabLayout = tabLayout;
        this.contentFrame = frameLayout;
        this.viewPager = noScrollViewPager;
    }

    @NonNull
    @Deprecated
    public static ItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // somewhere itself.
        return (ItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.z3t, null, false, obj);
    }

    @Deprecated
    public static ItemBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ItemBinding) ViewDataBinding.bind(obj, view, R.layout.z3t);
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.z3t, viewGroup, z, obj);
    }

    /**
     * The view must be the root of a z3t layout for the cast in bind(View, Object) to succeed.
     */
    public static ItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
