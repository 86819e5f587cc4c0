// Stand-in for Google Mobile Ads' com.google.android.gms.ads.formats.zzg: the ad network is not rebuilt here.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

/** The SDK's native ad view. */
public class zzg extends FrameLayout {
    public zzg(Context context) {
        super(context);
    }
}
