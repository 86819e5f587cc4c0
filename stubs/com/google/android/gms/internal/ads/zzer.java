// Stand-in for Google Mobile Ads' com.google.android.gms.internal.ads.zzer (its logger): the ad network is not rebuilt here.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzer {

    /** Logs a warning under a tag. */
    public static void zze(String tag, String message) {
        Log.w(tag, message);
    }
}
