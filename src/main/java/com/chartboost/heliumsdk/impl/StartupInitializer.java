/*
 * Runs module initialization by passing the registered services and the stored Application to
 * ModuleInitializer with the flag false.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Application;

import com.w.d.StringLoader;

import java.util.List;

public final class StartupInitializer {
    public static final StartupInitializer INSTANCE = null;

    static {
        // The decoded value is discarded.
        StringDecoder.decode(new byte[]{}, 44);
    }

    public static final void initialize() {
        ServiceRegistry registry = ServiceRegistry.INSTANCE;
        List<BaseModel2> entries = ServiceRegistry.getServices();
        Application application = AppState2.application;
        // AppState2.application must be set before initialize is called; otherwise the
        // uninitialized-property error is raised, and the following throw null would throw
        // NullPointerException if that call returned.
        if (application == null) {
            Preconditions.throwUninitializedPropertyAccess(StringLoader.decode(new byte[]{}, 242));
            throw null;
        }
        ModuleInitializer.initialize(entries, application, false);
    }
}
