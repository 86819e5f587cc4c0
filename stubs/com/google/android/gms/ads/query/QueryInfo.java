// Stand-in for Google Mobile Ads' com.google.android.gms.ads.query.QueryInfo: the ad network is not rebuilt here.
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

/** A bidding signal: the stand-in's query names the format and a running number. */
public class QueryInfo {
    private static int generated;
    private final String query;

    private QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public static void generate(Context context, AdFormat format, AdRequest request, QueryInfoGenerationCallback callback) {
        final int number;
        synchronized (QueryInfo.class) {
            number = ++generated;
        }
        // Always succeeds with text like "rewarded-2"; Google's SDK gives an opaque signal and can
        // fail.
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(new QueryInfo(format.name().toLowerCase() + "-" + number)));
    }
}
