/*
 * Adapts the platform ViewOverlay to the ViewInsetsHolder interface. The overlay is taken from the
 * view once at construction, and add and remove pass drawables straight to it.
 */
package com.chartboost.heliumsdk.impl;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

import androidx.annotation.NonNull;

/** {@link ViewInsetsHolder} over a view's own overlay. */
public class ViewInsetsWrapper implements ViewInsetsHolder {
    private final ViewOverlay viewOverlay;

    public ViewInsetsWrapper(@NonNull View view) {
        this.viewOverlay = view.getOverlay();
    }

    @Override
    public void add(@NonNull Drawable drawable) {
        viewOverlay.add(drawable);
    }

    @Override
    public void remove(@NonNull Drawable drawable) {
        viewOverlay.remove(drawable);
    }
}
