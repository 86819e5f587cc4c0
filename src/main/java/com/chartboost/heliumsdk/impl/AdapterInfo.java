package com.chartboost.heliumsdk.impl;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * A kind of content a page shows: its type, its options and requests from the fetched config, and
 * the fragment that a factory makes for one request.
 */
public abstract class AdapterInfo {
    public abstract List<AdRequest3> getRequests();

    public abstract AbstractOptions getOptions();

    public abstract String getType();

    public abstract Fragment createFragment(String notify, FragmentFactory factory, AdRequest3 request);
}
