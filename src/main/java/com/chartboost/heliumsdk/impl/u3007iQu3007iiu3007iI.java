package com.chartboost.heliumsdk.impl;

import android.view.View;

import com.v.home.HomeActivity;

/** Home screen action: opens the action screen (DSee). */
public final class u3007iQu3007iiu3007iI implements View.OnClickListener {
    public final HomeActivity activity;

    public u3007iQu3007iiu3007iI(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new android.content.Intent(activity, com.bellenex.r.DSee.class));
    }
}
