package com.chartboost.heliumsdk.impl;

import com.airbnb.lottie.L;

/** Ends a named trace section of the animation code (Lottie's section tracing). */
public final class Tracer {
    private Tracer() {
    }

    public static void trace(String section) {
        L.endSection(section);
    }
}
