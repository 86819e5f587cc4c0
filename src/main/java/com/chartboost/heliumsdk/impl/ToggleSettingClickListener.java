/*
 * Click handler for the home screen: it inverts the activity's enabled flag and passes the result
 * to updateSetting.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import com.v.home.HomeActivity;

/** Home screen action: switches the setting and stores it through the repository. */
public final class ToggleSettingClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public ToggleSettingClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reads enabled at each click, so the value sent is always the opposite of whatever it is
        // at that moment.
        activity.updateSetting(!activity.enabled);
    }
}
