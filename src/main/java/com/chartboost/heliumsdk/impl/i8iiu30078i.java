package com.chartboost.heliumsdk.impl;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** The action screen's binding (layout R.layout.idx) under the names DSee reads: the grid and the ad container. */
public class i8iiu30078i extends RecyclerLayoutBinding2 {
    @NonNull
    public final RecyclerView ii0〇Q0Q0;
    @NonNull
    public final FrameLayout Qi0I1〇i11;

    public i8iiu30078i(@Nullable DataBindingComponent config, @NonNull View view) {
        super(config, view);
        ii0〇Q0Q0 = recyclerView;
        Qi0I1〇i11 = container;
    }
}
