/*
 * Static methods with empty bodies for callbacks whose first argument is a g, followed by event
 * data such as counts, timings, exceptions, a flag, v and h values, or e counters. None of them
 * reads its arguments; each returns at once, so a caller can delegate to them for events it does
 * not handle.
 */
package com.chartboost.heliumsdk.impl;

import com.applovin.exoplayer2.b.g;
import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.v;

/**
 * Empty default implementations of the {@link g} callbacks.
 */
public final class ListenerDefaults {

    public static void defaultUpdate(final g listener, final int lowByte, final long leftQuad, final long rightQuad) {
    }

    public static void defaultLoad(final g listener, final String message, final long startMs, final long endMs) {
    }

    public static void defaultError(final g listener, final Exception throwable) {
    }

    public static void defaultWarn(final g listener, final Exception throwable) {
    }

    public static void defaultEnabled(final g listener, final boolean flag) {
    }

    @Deprecated
    public static void defaultFormat(final g listener, final v id) {
    }

    public static void defaultDecode(final g listener, final v format, final h arg1) {
    }

    public static void defaultSeek(final g listener, long positionMs) {
    }

    public static void defaultMessage(final g listener, final String message) {
    }

    public static void defaultDrop(final g listener, final e counters) {
    }

    public static void defaultRelease(final g listener, final e counters) {
    }
}
