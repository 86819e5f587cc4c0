/*
 * Gives static access to the application's Resources and string resources through the Application
 * held in AppState2.application. Both methods throw an uninitialized-property exception if that
 * field has not been set yet.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Application;
import android.content.res.Resources;

import androidx.annotation.StringRes;

import com.w.d.StringLoader;

import kotlin.jvm.internal.Intrinsics;

public final class AppResourcesKt {

    /**
     * Goes through getResources, so it fails the same way before the application is set, and
     * asserts the looked-up string is non-null.
     */
    public static final String getString3(@StringRes int i) {
        String string = getResources().getString(i);
        Intrinsics.checkNotNullExpressionValue(string, StringLoader.loadString(new byte[0], 71));
        return string;
    }

    /**
     * Returns the resources of the application.
     */
    public static final Resources getResources() {
        Application application = AppState2.application;
        if (application != null) {
            Resources resources = application.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, StringLoader.loadString(new byte[0], 153));
            return resources;
        }
        // Intrinsics.throwUninitializedPropertyAccessException always throws, so the throw null
        // below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException(StringLoader.loadString(new byte[0], 242));
        throw null;
    }
}
