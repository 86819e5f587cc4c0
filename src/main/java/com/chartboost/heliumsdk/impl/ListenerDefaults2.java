/*
 * Static bodies for default listener methods. Each takes the listener instance n first, followed
 * by that method's own arguments. Every method returns at once with no side effect. The overloads
 * differ only in parameter types, and those types decide which body a call binds to.
 */
package com.chartboost.heliumsdk.impl;

import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.m.n;
import com.applovin.exoplayer2.m.o;
import com.applovin.exoplayer2.v;

public final class ListenerDefaults2 {
    /**
     * Deprecated, and it does nothing, like every other method here.
     */
    @Deprecated
    public static void $default$a_(final n n,
                                   final v v) {
    }

    public static void $default$a(final n n,
                                  final String s,
                                  final long n2,
                                  final long n3) {
    }

    public static void $default$a(final n n,
                                  final e e) {
    }

    public static void $default$b(final n n,
                                  final e e) {
    }

    public static void $default$a(final n n,
                                  final v v,
                                  final h h) {
    }

    /**
     * The (long, int) and (int, long) overloads are separate, so the order of the arguments picks
     * which body runs.
     */
    public static void $default$a(final n n,
                                  final long n2,
                                  final int n3) {
    }

    public static void $default$a(final n n,
                                  final int n2,
                                  final long n3) {
    }

    public static void $default$a(final n n,
                                  final Object o,
                                  final long n2) {
    }

    public static void $default$a(final n n,
                                  final o o) {
    }

    public static void $default$a(final n n,
                                  final String s) {
    }

    public static void $default$a(final n n,
                                  final Exception ex) {
    }
}
