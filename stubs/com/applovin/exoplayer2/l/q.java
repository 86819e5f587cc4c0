// Stand-in for the AppLovin SDK's player log com.applovin.exoplayer2.l.q: the ad network is not
// rebuilt here. It writes to the Android log.
package com.applovin.exoplayer2.l;

import android.util.Log;

public final class q {
    public static void c(String tag, String message) {
        Log.w(tag, message);
    }
}
