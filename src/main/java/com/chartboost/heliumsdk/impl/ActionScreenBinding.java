/*
 * Adds nothing to RecyclerLayoutBinding2 but a type of its own for the action screen's layout.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The action screen's binding (layout R.layout.idx) that DSee reads: the grid and the ad container. */
public class ActionScreenBinding extends RecyclerLayoutBinding2 {
    public ActionScreenBinding(@Nullable DataBindingComponent config, @NonNull View view) {
        // The component, which may be null, and the root view are passed unchanged to the parent
        // binding.
        super(config, view);
    }
}
