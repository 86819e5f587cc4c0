/*
 * Declares what an ad adapter must provide on top of AdModule: load and prefetch with tracking
 * options and a useRgpd flag, show and destroy, visibility, lifecycle callbacks, an int priority
 * and restoring state from a Bundle.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.os.Bundle;

public interface AdAdapter extends AdModule {

    @Override
    void load(Context context, TrackingOptions option, boolean useRgpd);
    @Override
    void prefetch(Context context, TrackingOptions option, boolean useRgpd);

    void show();
    void destroy();
    void setVisible(boolean available);
    void onResume();
    void onPause();
    void onStop();
    void onShow();

    int priority();
    void restoreState(Bundle state);

    @Override
    String getName();

    @Override
    String getTag();
}
