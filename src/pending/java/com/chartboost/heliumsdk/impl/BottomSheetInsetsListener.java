/*
 * On each insets pass, copies the bottom mandatory system gesture inset into the bottom sheet
 * behavior and has it recompute its peek height without animation. The insets are returned
 * unchanged, so they are not consumed.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetInsetsListener implements InsetsUtils.InsetsListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetInsetsListener(BottomSheetBehavior behavior2) {
        this.behavior = behavior2;
    }

    @Override
    public WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets, InsetsUtils.InsetsPadding relativePadding) {
        this.behavior.gestureInsetBottom = insets.getMandatorySystemGestureInsets().bottom;
        this.behavior.updatePeekHeight(false);
        return insets;
    }
}
