/*
 * Static no-op bodies for listener callbacks: each takes the listener, an int and an id, and two
 * overloads add an int or an Exception, then returns without using any of them.
 */
package com.chartboost.heliumsdk.impl;

import com.applovin.exoplayer2.d.g;
import com.applovin.exoplayer2.h.p;

public final class ExoListenerDefaults {

    public static void $default$a(final g eventListener, final int n, final p.a id) {
    }

    public static void $default$a(final g eventListener, final int n, final p.a id, final int n2) {
    }

    public static void $default$a(final g eventListener, final int n, final p.a id, final Exception ex) {
    }

    public static void $default$b(final g eventListener, final int n, final p.a id) {
    }

    public static void $default$c(final g eventListener, final int n, final p.a id) {
    }

    public static void $default$d(final g eventListener, final int n, final p.a id) {
    }

    /**
     * Deprecated, yet a no-op like the rest, so existing callers still compile, with a warning.
     */
    @Deprecated
    public static void $default$e(final g eventListener, final int n, final p.a id) {
    }
}
