// Stand-in for ironSource's com.ironsource.mediationsdk.logger.IronLog: the ad network is not rebuilt here.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

/** A log channel. */
public enum IronLog {
    INTERNAL, API, CALLBACK, ADAPTER_API, ADAPTER_CALLBACK, NATIVE;

    public void verbose(String message) {
        Log.v("IronLog." + name(), message);
    }
}
