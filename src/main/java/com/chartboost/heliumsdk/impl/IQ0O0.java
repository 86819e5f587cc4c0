/*
 * Single shared instance whose report writes the event's string form at debug level; a null event
 * is logged as "null".
 */
package com.chartboost.heliumsdk.impl;

import android.util.Log;

/** The app's event reports (nothing in the app subscribes: each report is logged). */
public final class IQ0O0 {
    public static final IQ0O0 shared = new IQ0O0();

    private IQ0O0() {
    }

    public void report(Object event) {
        Log.d("IQ0O0", String.valueOf(event));
    }
}
