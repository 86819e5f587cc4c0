/*
 * An immutable pair handed to a session's start-up observer; both fields are final and set once by
 * the constructor.
 */
package com.chartboost.heliumsdk.impl;

import android.content.SharedPreferences;

/** What a session's start-up observer works with: the session's prefs and its log. */
public final class SdkContext {
    public final SharedPreferences prefs;
    public final Logger4.AnalyticsWriter logWriter;

    public SdkContext(SharedPreferences prefs, Logger4.AnalyticsWriter logWriter) {
        this.prefs = prefs;
        this.logWriter = logWriter;
    }
}
