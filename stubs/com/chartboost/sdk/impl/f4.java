// Stand-in for the Chartboost SDK's com.chartboost.sdk.impl.f4 (its logger): the ad network is not rebuilt here.
package com.chartboost.sdk.impl;

import android.util.Log;

public class f4 {

    /** Logs an error under a tag. */
    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
