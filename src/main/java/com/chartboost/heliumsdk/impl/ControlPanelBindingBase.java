/*
 * Data-binding base that keeps six views of the control panel layout as non-null final fields. The
 * views are passed in by the generated subclass and stored once.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of the control panel (ControlPanelBinding is its implementation). */
public abstract class ControlPanelBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout actions;

    public ControlPanelBindingBase(Object bindingComponent, View root, int localFieldCount, ImageButton closeButton, TextView statusText, ImageView icon, TextView titleText, FrameLayout container, LinearLayout actions) {
        // The superclass constructor runs first, with the binding component, the root view and the
        // count of observed local fields. The view fields stay unset until it returns.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.statusText = statusText;
        this.icon = icon;
        this.titleText = titleText;
        this.container = container;
        this.actions = actions;
    }
}
