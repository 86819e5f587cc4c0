// Stand-in for the IronSource SDK's app lifecycle registry com.ironsource.lifecycle.d: the ad network
// is not rebuilt here. It counts the app's started activities and tells its listeners when the app
// comes to the foreground (a()) or goes to the background (b()).
package com.ironsource.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class d implements Application.ActivityLifecycleCallbacks {
    private final List<c> listeners = new CopyOnWriteArrayList<>();
    private int started;

    public d(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public void a(c listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void b(c listener) {
        listeners.remove(listener);
    }

    /** Whether the app is in the background: no activity of it is started. */
    public synchronized boolean b() {
        return started == 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        boolean foreground;
        synchronized (this) {
            foreground = started++ == 0;
        }
        if (foreground) {
            for (c listener : listeners) {
                listener.a();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        boolean background;
        synchronized (this) {
            started = Math.max(0, started - 1);
            background = started == 0;
        }
        if (background) {
            for (c listener : listeners) {
                listener.b();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
