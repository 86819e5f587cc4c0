// Stand-in for Google Mobile Ads' com.google.android.gms.internal.ads.zzbzt (its logger): the ad network is not rebuilt here.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzbzt {

    /** Logs an error with its cause. */
    public static void zzh(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
