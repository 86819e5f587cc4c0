// Stand-in for AppLovin MAX's com.applovin.mediation.adapters.ByteDanceMediationAdapter: the ad network is not rebuilt here.
package com.applovin.mediation.adapters;

import android.util.Log;

/** A mediation adapter; the app only hands it log lines, which go to the log under its name. */
public class ByteDanceMediationAdapter {

    public void log(String message) {
        Log.d("ByteDanceMediationAdapter", message);
    }
}
