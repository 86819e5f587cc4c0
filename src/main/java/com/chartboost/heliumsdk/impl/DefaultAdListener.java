/*
 * Supplies empty static bodies for a set of listener callbacks. Each one takes the listener as its
 * first argument, ignores every argument and has no effect when called.
 */
package com.chartboost.heliumsdk.impl;

import com.yandex.mobile.ads.impl.ac;
import com.yandex.mobile.ads.impl.cn;
import com.yandex.mobile.ads.impl.ym;
import com.yandex.mobile.ads.impl.yv;

/**
 * Overloads that share a name differ only in the parameter types after the listener, so adding one
 * with a clashing signature will not compile.
 */
public final class DefaultAdListener {
    public static void $default$a(ac adListener, yv adState, cn previousAdState) {
    }

    public static void $default$a(ac adListener, long adPosition) {
    }

    public static void $default$b(ac adListener, String url, long loadedSize, long totalSize) {
    }

    public static void $default$a(ac adListener, int bufferedPercentage, long bufferedPosition, long duration) {
    }

    public static void $default$a(ac adListener, Exception error) {
    }

    public static void $default$a(ac adListener, ym trackType) {
    }

    public static void $default$onSkipSilenceEnabledChanged(ac adListener, boolean isSkipSilenceEnabled) {
    }

    public static void $default$b(ac adListener, ym event) {
    }

    public static void $default$b(ac adListener, String messageText) {
    }

    public static void $default$b(ac adListener, Exception warning) {
    }
}
