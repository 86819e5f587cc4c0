// Stand-in for the AppLovin SDK's logger com.applovin.impl.sdk.x: the ad network is not rebuilt
// here. It writes to the Android log.
package com.applovin.impl.sdk;

import android.util.Log;

public class x {
    public void b(String tag, String message) {
        Log.d(tag, message);
    }

    public void c(String tag, String message) {
        Log.i(tag, message);
    }
}
