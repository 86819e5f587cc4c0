package com.chartboost.heliumsdk.impl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The action screen's binding (layout R.layout.idx) that DSee reads: the grid and the ad container. */
public class i8iiu30078i extends RecyclerLayoutBinding2 {
    public i8iiu30078i(@Nullable DataBindingComponent config, @NonNull View view) {
        super(config, view);
    }
}
