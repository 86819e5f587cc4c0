package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** A request for the ad of a location, with how long it may take (0: no limit of its own). */
public class TimeoutProvider {
    private final Context context;
    private final String adLocation;
    private long timeoutMillis;

    public TimeoutProvider(Context context, String adLocation) {
        this.context = context;
        this.adLocation = adLocation;
    }

    public Context getContext() {
        return context;
    }

    public String getAdLocation() {
        return adLocation;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public void setTimeout(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
