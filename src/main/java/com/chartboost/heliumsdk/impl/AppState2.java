/*
 * Process-wide static state: two flags that start false and an Application reference that starts
 * null until some caller assigns it.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Application;

public final class AppState2 {

    public static boolean isInitialized;

    public static boolean isEnabled;

    /**
     * The application reference.
     */
    public static Application application;
    
}
