/*
 * Static entry points into two tracing helpers; the formatted begin and the matching end go
 * through GlideTrace.
 */
package com.chartboost.heliumsdk.impl;

import com.airbnb.lottie.L;
import com.bumptech.glide.util.pool.GlideTrace;

/** Trace sections: the animation code's (Lottie's tracing) and the image pipeline's (Glide's). */
public final class Tracer {
    private Tracer() {
    }

    public static void trace(String section) {
        L.endSection(section);
    }

    public static void beginSectionFormat(String format, Object arg1, Object arg2, Object arg3) {
        // Each beginSectionFormat should be matched by an endSection on the same thread, because
        // Android's trace sections nest per thread.
        GlideTrace.beginSectionFormat(format, arg1, arg2, arg3);
    }

    public static void endSection() {
        GlideTrace.endSection();
    }
}
