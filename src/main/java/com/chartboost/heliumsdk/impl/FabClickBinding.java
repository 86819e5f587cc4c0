/*
 * Pairs a floating action button with a visibility-change listener as a FabClickListener; both are
 * fixed at construction and exposed as public final fields.
 */
package com.chartboost.heliumsdk.impl;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabClickBinding implements FabCallbacks.FabClickListener{

    public final FloatingActionButton button;
    public final FloatingActionButton.OnVisibilityChangedListener listener;

    public FabClickBinding(FloatingActionButton button, FloatingActionButton.OnVisibilityChangedListener listener) {
        this.button = button;
        this.listener = listener;
    }
}
