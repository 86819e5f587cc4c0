/*
 * Home screen click handler that starts the DSee activity from the held HomeActivity, using an
 * explicit intent with no extras or flags.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import com.v.home.HomeActivity;

/** Home screen action: opens the action screen (DSee). */
public final class OpenActionScreenClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public OpenActionScreenClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new android.content.Intent(activity, com.bellenex.r.DSee.class));
    }
}
