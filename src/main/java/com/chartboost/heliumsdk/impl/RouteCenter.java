/*
 * Turns on ARouter's logging and debug mode from the shared flags, then sets the executor and
 * starts ARouter.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.concurrent.ThreadPoolExecutor;

/** Loads the route tables: hands RouterCore's settings and the application on to ARouter. */
public final class RouteCenter {
    private RouteCenter() {
    }

    public static void init(Context context, ThreadPoolExecutor executor) {
        if (DefaultRouterLogger.showLog) {
            ARouter.openLog();
        }
        if (RouterCore.debuggable) {
            ARouter.openDebug();
        }
        ARouter.setExecutor(executor);
        // The context must be the Application itself, because any other Context fails this cast
        // with ClassCastException.
        ARouter.init((Application) context);
    }
}
