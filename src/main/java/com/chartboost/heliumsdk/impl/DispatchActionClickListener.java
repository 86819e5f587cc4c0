/*
 * Relays each click to a new ActionClickListener2 built on the same activity, so nothing carries
 * over from one click to the next.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import com.v.home.HomeActivity;

/** Home screen action: the dispatch action (ActionClickListener2). */
public final class DispatchActionClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public DispatchActionClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new ActionClickListener2(activity).onClick(view);
    }
}
