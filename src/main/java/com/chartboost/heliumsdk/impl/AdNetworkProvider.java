/*
 * Each operation, the canLoad check included, takes a Context and an ad unit id and answers with
 * an AdResult.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** An ad network the adapter registry can ask to load and show an ad unit. */
public interface AdNetworkProvider {
    AdResult canLoad(Context context, String unitId);

    AdResult loadAd(Context context, String unitId);

    String getName();

    AdResult show(Context context, String unitId);
}
