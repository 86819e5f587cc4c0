/*
 * Click listener that, on each tap, passes the HomeActivity it was built with through
 * Preconditions.checkNotNull and then hands it to AppContextProvider.dispatch together with a
 * string that StringLoader decodes from a byte array.
 */
package com.chartboost.heliumsdk.impl;

import android.view.View;

import com.v.home.HomeActivity;
import com.w.d.StringLoader;

public final class ActionClickListener2 implements View.OnClickListener {
    public final HomeActivity target;

    public ActionClickListener2(HomeActivity actionActivity) {
        target = actionActivity;
    }

    @Override
    public final void onClick(View view) {
        // The activity is read from the field on every click, so the same instance is checked and
        // dispatched each time.
        HomeActivity activity = target;
        byte[] empty = new byte[]{};
        Preconditions.checkNotNull(
                activity, StringDecoder2.decode(empty, 92));
        byte[] eventData = new byte[]{};
        AppContextProvider.dispatch(
                activity, StringLoader.decode(eventData, 74));
    }
}
