/*
 * One process-wide instance, reached through ServiceHolder, ties together a handler thread started
 * on demand, the app scope, a fixed tick and a ready flag. init starts the thread and then sets
 * the flag, and readyFlow lets callers wait for that. Several getters are aliases that return the
 * same object.
 */
package com.chartboost.heliumsdk.impl;

import android.os.HandlerThread;
import android.os.Looper;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The SDK's shared services, one for the process: the thread whose looper its handlers post to,
 * its coroutine scope, the tick settings and whether the services are ready.
 */
public final class SdkServices {
    public static final ServiceHolder serviceHolder = new ServiceHolder();

    private final ThreadManager threadManager = new ThreadManager();
    /**
     * 60000 ms, so a periodic task ticks once a minute.
     */
    private final TickConfig tickConfig = new TickConfig(60000L);
    /**
     * Starts false; only init sets it to true, and nothing sets it back.
     */
    private final MutableStateFlow<Boolean> ready = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    private SdkServices() {
    }

    public ThreadManager getThreadManager() {
        return threadManager;
    }

    public ThreadManager getLooperProvider() {
        return threadManager;
    }

    public CoroutineScope getScope() {
        // Returns AppScope's scope, not one owned here, so cancelling it affects every user of
        // AppScope.
        return AppScope.INSTANCE.getScope();
    }

    public CoroutineScope getCoroutineScope() {
        return getScope();
    }

    /** The app's shared logger, as the other services give it. */
    public TaggedLogger getLogger() {
        return Log2.INSTANCE;
    }

    /** The app's package name, version name and version code. */
    public StringTriple getTriple() {
        android.app.Application app = AppState2.application;
        try {
            // Flag 0 asks for no extra package details. String.valueOf turns a null versionName
            // into the text "null".
            android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            return new StringTriple(app.getPackageName(), String.valueOf(info.versionName),
                    String.valueOf(info.versionCode));
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // The package name is kept and both versions become empty strings.
            return new StringTriple(app.getPackageName(), "", "");
        }
    }

    public TickConfig getTickConfig() {
        return tickConfig;
    }

    /** Starts the services' thread; from then on the services are ready. */
    public void init() {
        // Asking for the looper is what starts the thread. The flag is set only after that
        // returns, so a true isReady means the looper exists.
        threadManager.getLooper();
        ready.setValue(Boolean.TRUE);
    }

    public boolean isReady() {
        return ready.getValue();
    }

    /** Emits once, when the services are ready (at once if they are), then ends. */
    public Flow<Boolean> readyFlow() {
        // dropWhile skips false values and take(1) ends the flow after the first true. A collector
        // that starts after init gets true at once, because a StateFlow replays its current value.
        return FlowKt.take(FlowKt.dropWhile(ready, (value, continuation) -> !value), 1);
    }

    /** Holds the one instance. */
    public static final class ServiceHolder {
        private static final SdkServices INSTANCE = new SdkServices();

        private ServiceHolder() {
        }

        public static SdkServices getInstance() {
            return INSTANCE;
        }

        public static SdkServices getServices() {
            return INSTANCE;
        }
    }

    /** The services' own thread, started when its looper is first asked for. */
    public static final class ThreadManager {
        private HandlerThread thread;

        /**
         * synchronized so two first callers cannot start two threads. HandlerThread.getLooper
         * waits until the new thread's looper is ready.
         */
        public synchronized Looper getLooper() {
            if (thread == null) {
                thread = new HandlerThread("SdkServices");
                thread.start();
            }
            return thread.getLooper();
        }
    }

    /** How often a periodic task ticks. */
    public static final class TickConfig {
        private final long tickInterval;

        public TickConfig(long tickInterval) {
            this.tickInterval = tickInterval;
        }

        public long getTickInterval() {
            return tickInterval;
        }
    }
}
