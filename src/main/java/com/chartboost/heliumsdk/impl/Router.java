/*
 * Registers one activity route in a dynamic group, starts ARouter with the saved application, then
 * builds Postcards that skip interceptors. getInstance is synchronized, so the registration and
 * the init run once even when threads race, and started is set only after both succeed.
 */
package com.chartboost.heliumsdk.impl;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syroto.main.MainActivity;

/**
 * The app's router: ARouter with the app's routes ("/app/main": the main screen), added on first
 * use (ARouter is started here unless the app's start-up did it first). The app has no route
 * interceptors, so its routes go by ARouter's green channel. {@link #with} also takes a path
 * that no table gave (null), which leads nowhere.
 */
public final class Router {
    public static final String MAIN = "/app/main";
    private static final Router INSTANCE = new Router();
    private static boolean started;

    private Router() {
    }

    public static synchronized Router getInstance() {
        if (!started) {
            try {
                LogisticsCenter.addRouteGroupDynamic("app", atlas -> atlas.put(MAIN,
                        RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, MAIN, "app", null, -1, Integer.MIN_VALUE)));
            } catch (ReflectiveOperationException e) {
                // A reflective failure becomes an unchecked exception and started stays false, so
                // the next call tries again.
                throw new IllegalStateException(e);
            }
            ARouter.init(AppState2.application);
            started = true;
        }
        return INSTANCE;
    }

    public Postcard build(String path) {
        return ARouter.getInstance().build(path).greenChannel();
    }

    public Postcard with(String path) {
        // A null or empty path gets a bare Postcard without any ARouter lookup, and any other path
        // goes through build.
        return path == null || path.isEmpty() ? new Postcard(path, null) : build(path);
    }
}
