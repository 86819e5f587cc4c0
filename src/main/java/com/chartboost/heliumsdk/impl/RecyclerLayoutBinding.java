/*
 * Data-binding class for the layout R.layout.idx that exposes its frame container, footer row and
 * recycler list as fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout. Overloads that take no component fill in the default from DataBindingUtil. The bind
 * overloads look up the binding for a view that already exists and cast it to this type.
 */
package com.chartboost.heliumsdk.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cycling.journey.along.R;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Subclasses pass in views that have already been found under the root; the first three
     * arguments go unchanged to ViewDataBinding.
     */
    public RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, RecyclerView recyclerView, LinearLayout footer) {
        super(_bindingComponent, _root, _localFieldCount);

        this.container = container;
        this.recyclerView = recyclerView;
        this.footer = footer;
    }

    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Forwards to the four-argument overload, so the parent and attach flag are honoured.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and the view is not attached, so no parent layout params apply and
        // the caller must add the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.idx, null, false, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.idx, root, attachToRoot, component);
    }

    @Deprecated
    public static RecyclerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.idx.
        return (RecyclerLayoutBinding) ViewDataBinding.bind(component, view, R.layout.idx);
    }

    public static RecyclerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
