// Stand-in for Google Mobile Ads' com.google.android.gms.ads.formats.zze: the ad network is not rebuilt here.
package com.google.android.gms.ads.formats;

import android.view.View;

import java.util.WeakHashMap;

/** The native ad views the SDK knows, by view. */
public class zze {
    public static final WeakHashMap<View, zze> zza = new WeakHashMap<>();
}
