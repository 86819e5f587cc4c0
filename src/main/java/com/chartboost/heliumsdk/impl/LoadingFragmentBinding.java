/*
 * Data-binding base for a splash screen layout, holding its logo, progress bar, percent text and
 * title.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of the splash layout R.layout.smb; ContentLayoutBinding is its implementation. */
public abstract class LoadingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logo;
    @NonNull
    public final ProgressBar percentProgress;
    @NonNull
    public final TextView percent;
    @NonNull
    public final TextView title;

    public LoadingFragmentBinding(Object bindingComponent, View root, int localFieldCount, ImageView logo,
            ProgressBar percentProgress, TextView percent, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.logo = logo;
        this.percentProgress = percentProgress;
        this.percent = percent;
        this.title = title;
    }
}
