/*
 * Supplies the application's PackageManager as a no-argument Kotlin function, used as the
 * initializer for a lazy value. It reads the shared application from AppState2 at call time and
 * goes through Preconditions.fail when none is set.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Application;

import com.w.d.StringLoader;

import kotlin.jvm.functions.Function0;

public final class AppNameResolver$1 extends LambdaBase implements Function0 {
    public static final AppNameResolver$1 INSTANCE = new AppNameResolver$1();

    @Override
    public Object invoke() {
        Application application = AppState2.application;
        if (application == null) {
            Preconditions.fail(StringLoader.loadString(new byte[]{}, 242));
            throw null;
        }
        return application.getPackageManager();
    }

    public AppNameResolver$1() {
        super(0);
    }
}
