/*
 * A static accessor for AppState2's application; the class cannot be instantiated.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** The application context for code that has no context of its own. */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static Context getContext() {
        return AppState2.application;
    }
}
