/*
 * Holds the FrameLayout given at construction in a final field that is never replaced afterwards.
 */
package com.chartboost.heliumsdk.impl;

import android.widget.FrameLayout;

/** Where an in-screen ad shows: in a container view. */
public final class ContainerAdHost {
    public final FrameLayout container;

    public ContainerAdHost(FrameLayout container) {
        this.container = container;
    }
}
