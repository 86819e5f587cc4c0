/*
 * Extends data binding's ViewDataBinding and only stores the four views a subclass passes up. The
 * fields are final and marked non-null, so every view must exist in the layout the subclass binds.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of a content card: icon, image, a container and a label (ContentBinding is its implementation). */
public abstract class BaseBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView label;

    @NonNull
    public final AppCompatImageView icon;

    public BaseBinding3(Object bindingComponent, View root, int localFieldCount, ImageView image, FrameLayout container, TextView label, AppCompatImageView icon) {
        // The superclass must be built first; localFieldCount tells ViewDataBinding how many
        // observable fields the binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
        this.label = label;
        this.icon = icon;
    }
}
