// Stand-in for the AnyThink (TopOn) SDK's internal manager com.anythink.core.common.b.o: the ad
// network is not rebuilt here. It keeps the context and app id it is started with.
package com.anythink.core.common.b;

import android.content.Context;

public class o {
    private static final o INSTANCE = new o();

    private Context context;
    private String appId;

    public static o a() {
        return INSTANCE;
    }

    /** Starts the manager with the app's context and app id. */
    public synchronized void a(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }

    /** The app's context, or null before the manager is started. */
    public synchronized Context f() {
        return context;
    }

    /** The app id, or null before the manager is started. */
    public synchronized String o() {
        return appId;
    }
}
