package com.chartboost.heliumsdk.impl;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Utility helper for moving a {@link View} around using {@link View#offsetLeftAndRight(int)} and
 * {@link View#offsetTopAndBottom(int)}.
 *
 * <p>Also the setting of absolute offsets (similar to translationX/Y), rather than additive
 * offsets.
 */
public class ViewOffsetHelper {

    public final View view;

    public int layoutTop;
    public int layoutLeft;
    public int targetTop;
    public int targetLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public void applyOffsets() {
        // Update the top and left offsets
        ViewCompat.offsetTopAndBottom(view, targetTop - (view.getTop() - layoutTop));
        ViewCompat.offsetLeftAndRight(view, targetLeft - (view.getLeft() - layoutLeft));
    }

}
