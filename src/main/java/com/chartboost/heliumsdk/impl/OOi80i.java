package com.chartboost.heliumsdk.impl;

import android.view.View;

import com.v.home.HomeActivity;

/** Home screen action: records the click in the log. */
public final class OOi80i implements View.OnClickListener {
    public final HomeActivity activity;

    public OOi80i(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        android.util.Log.i("HomeActivity", "OOi80i");
    }
}
