/*
 * A click listener bound to a home screen: each click writes one info line tagged HomeActivity,
 * with this listener's class name as the message, and nothing else happens.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import com.v.home.HomeActivity;

/** Home screen action: records the click in the log. */
public final class u3007i00i8u3007O implements View.OnClickListener {
    public final HomeActivity activity;

    public u3007i00i8u3007O(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        android.util.Log.i("HomeActivity", "u3007i00i8u3007O");
    }
}
