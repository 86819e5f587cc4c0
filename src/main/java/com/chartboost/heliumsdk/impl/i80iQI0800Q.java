package com.chartboost.heliumsdk.impl;

import android.view.View;

import com.v.home.HomeActivity;

/** Home screen action: the dispatch action (ActionClickListener2). */
public final class i80iQI0800Q implements View.OnClickListener {
    public final HomeActivity activity;

    public i80iQI0800Q(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new ActionClickListener2(activity).onClick(view);
    }
}
