/*
 * A click listener bound to a home screen: each click writes one info line tagged HomeActivity,
 * with the listener's own class name as the message, and changes nothing else.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import com.v.home.HomeActivity;

/** Home screen action: records the click in the log. */
public final class iO0u3007Ii implements View.OnClickListener {
    public final HomeActivity activity;

    public iO0u3007Ii(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        android.util.Log.i("HomeActivity", "iO0u3007Ii");
    }
}
