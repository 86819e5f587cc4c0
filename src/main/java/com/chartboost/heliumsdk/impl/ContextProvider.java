/*
 * Ignores the owner argument and returns whatever AppState2.application holds at the moment of the
 * call.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The application context for the scanners and trackers. */
public final class ContextProvider {
    private ContextProvider() {
    }

    public static Context getApplicationContext(Object owner) {
        return AppState2.application;
    }
}
