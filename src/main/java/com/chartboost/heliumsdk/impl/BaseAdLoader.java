/*
 * Subclasses implement load, which takes a listener and a Google AdRequest, and show, which needs
 * an Activity. The context, metadata, load info and event handler are fixed at construction and
 * readable by subclasses.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/** A Google ad adapter: loads its ad unit and shows it. */
public abstract class BaseAdLoader {
    protected final Context context;
    protected final AdMetadata metadata;
    protected final AdLoadInfo loadInfo;
    protected final AdEventHandler eventHandler;

    protected BaseAdLoader(Context context, AdMetadata metadata, AdLoadInfo loadInfo, AdEventHandler eventHandler) {
        this.context = context;
        this.metadata = metadata;
        this.loadInfo = loadInfo;
        this.eventHandler = eventHandler;
    }

    public abstract void load(AdLoadListener loadListener, AdRequest request);

    public abstract void show(Activity activity);
}
