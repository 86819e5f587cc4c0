/*
 * Abstract data-binding class for a row layout with an icon, a container and text views. The
 * binding component, root view and local field count go unchanged to ViewDataBinding before the
 * view references are stored in final fields.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView actionView;

    public ItemViewBinding(Object object, View view, int n, ImageView imageView, LinearLayout linearLayout, TextView titleText,
            TextView subtitleText, TextView detailText, TextView actionText, TextView extraText) {
        super(object, view, n);
        this.iconView = imageView;
        this.container = linearLayout;
        this.titleView = titleText;
        this.subtitleView = subtitleText;
        this.detailView = detailText;
        this.actionView = actionText;
    }
}
