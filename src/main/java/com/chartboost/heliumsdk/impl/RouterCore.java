/*
 * Static fields shared across the router code. The default logger and executor exist from class
 * load, while context, handler and interceptor service stay null until assigned.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.os.Handler;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.thread.DefaultPoolExecutor;

import java.util.concurrent.ThreadPoolExecutor;

/** The router state ARouterInitializer sets up; RouteCenter hands it on to ARouter. */
public final class RouterCore {
    public static ILogger logger = new DefaultRouterLogger();
    /**
     * The volatile flags and the executor are seen across threads without locking; the other
     * fields have no such guarantee.
     */
    public static volatile boolean debuggable;
    public static volatile boolean hasInit;
    public static volatile ThreadPoolExecutor executor = DefaultPoolExecutor.getInstance();
    public static Context context;
    public static Handler handler;
    public static InterceptorService interceptorService;

    private RouterCore() {
    }
}
