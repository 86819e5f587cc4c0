// Stand-in for AppLovin MAX's com.applovin.mediation.adapters.GoogleMediationAdapter: the ad network is not rebuilt here.
package com.applovin.mediation.adapters;

import android.util.Log;

/** A mediation adapter; the app only hands it log lines, which go to the log under its name. */
public class GoogleMediationAdapter {

    public void log(String message) {
        Log.d("GoogleMediationAdapter", message);
    }
}
