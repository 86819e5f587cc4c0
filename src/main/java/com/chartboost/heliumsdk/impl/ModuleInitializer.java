/*
 * Runs every module's initialize before any module's start, passing each the context, a null
 * second argument and the restore flag.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

import java.util.List;

/** Runs the start-up modules: first each one's initialize, then each one's start, in list order. */
public final class ModuleInitializer {
    public static final ModuleInitializer INSTANCE = new ModuleInitializer();

    private ModuleInitializer() {
    }

    /**
     * Uses two loops rather than one so that every module is initialized before the first start;
     * an empty list does nothing.
     */
    public static void initialize(List<? extends BaseModel2> modules, Context context, boolean restore) {
        for (BaseModel2 module : modules) {
            module.initialize(context, null, restore);
        }
        for (BaseModel2 module : modules) {
            module.start(context, null, restore);
        }
    }

    /** SdkInitializerImpl's name for {@link #initialize}. */
    public static void initializeAll(List<? extends BaseModel2> modules, Context context, boolean restore) {
        initialize(modules, context, restore);
    }
}
