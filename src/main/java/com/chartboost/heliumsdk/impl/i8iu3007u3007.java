package com.chartboost.heliumsdk.impl;

import android.widget.FrameLayout;

/** Where an in-screen ad shows: in a container view. */
public final class i8iu3007u3007 {
    public final FrameLayout container;

    public i8iu3007u3007(FrameLayout container) {
        this.container = container;
    }
}
