/*
 * Adapts a Google Mobile Ads InterstitialAd to the loader base class. The constructor creates the
 * ad for the configured unit and wraps it with the adapter listener. load attaches the wrapper's
 * ad listener, stores the caller's load listener on the wrapper and sends the request. show
 * displays the ad only once it has loaded.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdAdapter extends BaseAdLoader {
    public InterstitialAd interstitialAd;
    public InterstitialAdWrapper listener;

    public InterstitialAdAdapter(Context context, AdLoadInfo loadInfo, AdMetadata config, AdEventHandler wrappedListener, InterstitialListener adapterListener) {
        super(context, config, loadInfo, wrappedListener);
        interstitialAd = new InterstitialAd(this.context);
        interstitialAd.setAdUnitId(metadata.adUnitId);
        listener = new InterstitialAdWrapper(interstitialAd, adapterListener);
    }

    @Override
    public void load(AdLoadListener loadListener, AdRequest request) {
        interstitialAd.setAdListener(listener.adListener);
        listener.listener = loadListener;
        interstitialAd.loadAd(request);
    }

    @Override
    public void show(Activity activity) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            // Calling show before loading completes lands here and reports a show failure instead
            // of throwing.
            eventHandler.handleError(AdErrors.showFailure(metadata));
        }
    }
}
