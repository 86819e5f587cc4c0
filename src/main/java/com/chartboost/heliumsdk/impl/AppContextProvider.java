/*
 * Static helpers: one returns AppState2's application, the other broadcasts a named action.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.content.Intent;

/** The app's context for code that has none at hand, and the hand-off of a named action to the app. */
public final class AppContextProvider {
    private AppContextProvider() {
    }

    public static Context getContext() {
        return AppState2.application;
    }

    /** Hands the action on to the app's own receivers, as a broadcast kept inside the package. */
    public static void dispatch(Context context, String action) {
        // setPackage limits delivery to receivers in the app's own package, so receivers in other
        // packages do not get the broadcast.
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
    }
}
