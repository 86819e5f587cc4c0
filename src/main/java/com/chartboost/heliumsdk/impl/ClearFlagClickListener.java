/*
 * On a click, stores false under a preference key, then writes a label and the activity's
 * stored-enabled value into a home screen text view.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import com.v.home.HomeActivity;

/** Home screen action on the flag's text: clears the stored flag and shows it. */
public final class ClearFlagClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public ClearFlagClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.prefs.setBoolean(com.w.d.StringLoader.〇0iQ0〇I0QQ0(new byte[]{}, 186), false);
        // Runs after the write, so the label shows isStoredEnabled() as it reads once false is
        // stored.
        HomeActivity.getBinding(activity).iii810.setText(com.w.d.StringLoader.〇0iQ0〇I0QQ0(new byte[]{}, 149) + activity.isStoredEnabled());
    }
}
