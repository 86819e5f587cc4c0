/*
 * Sets up the routing framework from an Application and runs at most one core setup per process.
 * When the initialized flag is set, it turns on router logging and debug mode. Otherwise it reads
 * a stored string under a built key. If that string differs from tag, it builds a message and
 * resets a private preferences file. Either way, the first call then records the application
 * context, initializes the route center on the core executor, creates a main-thread handler and
 * resolves the interceptor service by navigating to its path.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.w.d.StringLoader;

public final class ARouterInitializer {
    public static String tag = "";
    public static boolean initialized;
    public static final ARouterInitializer instance = null;

    static {
        StringCipher.decode(new byte[]{}, 178);
    }

    public static final void init(Application application) {
        if (initialized) {
            // Locks are taken in the order RouterLauncher, then RouterCore. Other code that holds
            // both locks should keep this order to avoid deadlock.
            synchronized (RouterLauncher.class) {
                ILogger logger = RouterCore.logger;
                synchronized (RouterCore.class) {
                    DefaultRouterLogger.showLog = true;
                    RouterCore.logger.info("ARouter::", "ARouter openLog");
                }
            }
            synchronized (RouterLauncher.class) {
                synchronized (RouterCore.class) {
                    RouterCore.debuggable = true;
                    RouterCore.logger.info("ARouter::", "ARouter openDebug");
                }
            }
        } else {
            PreferencesStore kV = PreferencesStore.INSTANCE;
            String key = KeyFormatter.build(StringCipher.decode(new byte[]{}, 66),
                    StringCipher.decode(new byte[]{}, 255),
                    StringLoader.decode(new byte[]{}, 38));
            Checks.checkParameter(key, StringCipher.decode(new byte[]{}, 121));
            SharedPreferences preferences = kV.getPreferences();
            String value = "";
            String value2 = preferences.getString(key, "");

            // getString returns null only if null was stored. In that case value keeps its
            // default, so the comparison below never sees null.
            if (value2 != null) {
                value = value2;
            }

            if (!Checks.isEqual(value, tag)) {
                String label = StringCipher.decode(new byte[]{}, 204);
                StringBuilder sb = new StringBuilder();
                StringBuildHelper.appendDecoded(new byte[]{}, 243, sb, value);
                StringBuildHelper.finishMessage(sb.append(StringLoader.decode(new byte[]{}, 249)),
                        tag, label);
                // The editor applies clear() before the puts whatever the call order, so the file
                // ends up holding only these two entries. apply() writes them to disk
                // asynchronously.
                application.getSharedPreferences(StringCipher.decode(new byte[]{}, 140), Context.MODE_PRIVATE).edit()
                    .putString(StringLoader.decode(new byte[]{}, 163), "")
                    .putInt(StringLoader.decode(new byte[]{}, 104), 0)
                    .clear().apply();
            }
        }

        // RouterLauncher.hasInit guards the setup, so repeat calls skip straight to the end.
        if (!RouterLauncher.hasInit) {
            RouterLauncher.logger = RouterCore.logger;
            RouterLauncher.logger.info("ARouter::", "ARouter init start.");
            // The core fields are written under RouterCore's lock, so threads that sync on it see
            // the context, handler and hasInit flag together.
            synchronized (RouterCore.class) {
                RouterCore.context = application;
                RouteCenter.init(application, RouterCore.executor);
                RouterCore.logger.info("ARouter::", "ARouter init success!");
                RouterCore.hasInit = true;
                RouterCore.handler = new Handler(Looper.getMainLooper());
            }

            RouterLauncher.hasInit = true;
            if (RouterLauncher.hasInit) {
                String str = "/arouter/service/interceptor";
                Object object = RouterLauncher.getInstance().build(str).navigation();
                // The result of navigation is cast, which throws ClassCastException if the path
                // resolves to a different type.
                RouterCore.interceptorService = (InterceptorService) object;
            }
            RouterCore.logger.info("ARouter::", "ARouter init over.");
        }
    }
}
