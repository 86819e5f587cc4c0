// Stand-in for the Mintegral (MBridge) SDK's log com.mbridge.msdk.foundation.tools.y: the ad network
// is not rebuilt here. It writes to the Android log.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class y {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(String tag, String message) {
        Log.e(tag, message);
    }
}
