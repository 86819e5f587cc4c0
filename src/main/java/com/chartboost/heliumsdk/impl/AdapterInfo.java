/*
 * Subclasses supply the requests, options, type and fragment. The base class adds getConfig, which
 * picks the first request, and one volatile slot that saveAd fills and getSavedAd reads. Each save
 * overwrites the ad kept before it, and getSavedAd returns null until the first save.
 */
package com.chartboost.heliumsdk.impl;

import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A kind of content a page shows: its type, its options and requests from the fetched config, and
 * the fragment that a factory makes for one request.
 */
public abstract class AdapterInfo {
    public abstract List<AdRequest3> getRequests();

    public abstract AbstractOptions getOptions();

    public abstract String getType();

    public abstract Fragment createFragment(String notify, FragmentFactory factory, AdRequest3 request);

    private volatile Object savedAd;

    /** The request a battery source loads with: the first of the requests, or null. */
    public AdRequest3 getConfig() {
        List<AdRequest3> requests = getRequests();
        // A null or empty list yields null, so callers must handle having no config.
        return requests == null || requests.isEmpty() ? null : requests.get(0);
    }

    /** Keeps the ad a battery source loaded (a suspend call that never suspends). */
    public Object saveAd(String adType, AdRequest3 config, Object ad, Continuation<? super Unit> continuation) {
        savedAd = ad;
        return Unit.INSTANCE;
    }

    public Object getSavedAd() {
        return savedAd;
    }
}
