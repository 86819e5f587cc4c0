/*
 * Pairs a floating action button's visibility listener with the button it reports about. Both
 * references are fixed at construction, and the class declares no methods of its own.
 */
package com.chartboost.heliumsdk.impl;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** Hands the end of a show or hide on to a button's visibility listener. */
public class VisibilityCallbackAdapter implements AnimatedVisibilityHost.VisibilityChangedCallback {
    public final FloatingActionButton.OnVisibilityChangedListener listener;
    public final FloatingActionButton source;

    public VisibilityCallbackAdapter(FloatingActionButton.OnVisibilityChangedListener listener, FloatingActionButton source) {
        this.listener = listener;
        this.source = source;
    }
}
