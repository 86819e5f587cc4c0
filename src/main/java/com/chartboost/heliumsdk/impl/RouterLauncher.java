/*
 * Holds an init flag and a logger, both unset at first, and returns ARouter's own shared instance
 * on each getInstance call.
 */
package com.chartboost.heliumsdk.impl;

import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.launcher.ARouter;

/** The launcher side of ARouterInitializer: whether it ran, its log, and ARouter to navigate with. */
public final class RouterLauncher {
    public static volatile boolean hasInit;
    public static ILogger logger;

    private RouterLauncher() {
    }

    public static ARouter getInstance() {
        return ARouter.getInstance();
    }
}
