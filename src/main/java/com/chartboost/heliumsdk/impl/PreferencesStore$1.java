/*
 * Lazy initializer that opens the application's private SharedPreferences file, using the
 * application object stored in AppState2.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Application;
import android.content.Context;

import com.w.d.StringLoader;

import kotlin.jvm.functions.Function0;

/**
 * Creates the [SharedPreferences] used by [PreferencesStore].
 */
public final class PreferencesStore$1 extends LambdaBase implements Function0 {

    public static final PreferencesStore$1 INSTANCE = new PreferencesStore$1();

    @Override
    public Object invoke() {
        Application application = AppState2.application;
        // If no application has been stored yet, ArgumentChecks.fail is called, and the throw null
        // after it ends the method without returning a value.
        if (application == null) {
            ArgumentChecks.fail(StringLoader.loadString(new byte[]{}, 242));
            throw null;
        }

        // MODE_PRIVATE keeps the file readable only by this app.
        return application.getSharedPreferences(StringDecoder2.decode(new byte[]{}, 30), Context.MODE_PRIVATE);
    }

    public PreferencesStore$1() {
        super(0);
    }
}
