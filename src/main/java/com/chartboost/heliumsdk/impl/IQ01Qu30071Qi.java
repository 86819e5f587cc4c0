/*
 * Click listener bound to a HomeActivity: each click writes one info-level log line tagged
 * HomeActivity, with the class name as the message, and changes no screen state.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import com.v.home.HomeActivity;

/** Home screen action: records the click in the log. */
public final class IQ01Qu30071Qi implements View.OnClickListener {
    public final HomeActivity activity;

    public IQ01Qu30071Qi(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        android.util.Log.i("HomeActivity", "IQ01Qu30071Qi");
    }
}
