/*
 * Load and prefetch take the same context, tracking options and useRgpd flag, and neither returns
 * a value.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/**
 * What an {@link AdAdapter} is as a module: it loads and prefetches with the tracking options,
 * and has a name and a tag.
 */
public interface AdModule {
    void load(Context context, TrackingOptions option, boolean useRgpd);

    void prefetch(Context context, TrackingOptions option, boolean useRgpd);

    String getName();

    String getTag();
}
