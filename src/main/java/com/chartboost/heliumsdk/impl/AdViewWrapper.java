/*
 * An immutable holder for one container view. EMPTY wraps null, so getContainer on it returns
 * null.
 */
package com.chartboost.heliumsdk.impl;

import android.view.ViewGroup;

/** The container an ad's view is shown in; {@link #EMPTY} before there is one. */
public final class AdViewWrapper {
    public static final AdViewWrapper EMPTY = new AdViewWrapper(null);

    private final ViewGroup container;

    public AdViewWrapper(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }
}
