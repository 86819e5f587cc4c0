/*
 * Drives a Session on a repeating timer and retries config loading after failures, both through
 * one lazily created Handler. startTicking posts tickRunnable after the interval; each run calls
 * onTick and reposts itself, so the cycle continues until stopTicking removes it. scheduleRetry
 * posts retryRunnable after one minute, and that runnable launches RetryCoroutine in the shared
 * coroutine scope. If collecting the config flow fails, CatchAction calls scheduleRetry again.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;

import kotlin.Lazy;

/**
 * Ticks a session on a repeating handler timer.
 */
public final class PeriodicHandlerTask {
    private final Session session;
    private final ConfigProvider config;

    /**
     * The Handler is created on the first getHandler call, so constructing the task does not touch
     * the looper.
     */
    private final Lazy<Handler> handlerLazy = LazyFactory.create(HandlerFactory.INSTANCE);

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            getSession().onTick();
            Handler handler = getHandler();
            // The interval is read again on every tick, so a changed tick config takes effect from
            // the next post.
            handler.postDelayed(this, getIntervalMillis());
        }
    };

    private final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            CoroutineBuilders.launch(SdkServices.ServiceHolder.getInstance().getCoroutineScope(), null, null,
                    new RetryCoroutine(PeriodicHandlerTask.this, null), 3, null);
        }
    };

    public PeriodicHandlerTask(Session session, ConfigProvider config) {
        Intrinsics.checkNotNullParameter(session, StringDecoder.decode(new byte[]{}, 38));
        Intrinsics.checkNotNullParameter(config, StringDecoder.decode(new byte[]{}, 129));
        this.session = session;
        this.config = config;
    }

    private Handler getHandler() {
        return handlerLazy.getValue();
    }

    public final ConfigProvider getConfig() {
        return config;
    }

    public final Session getSession() {
        return session;
    }

    /**
     * Schedules the next tick after the configured interval; each tick reschedules itself.
     */
    public final void startTicking() {
        Handler handler = getHandler();
        // Removing the pending tick first keeps repeated startTicking calls from stacking several
        // tick chains.
        handler.removeCallbacks(tickRunnable);
        Handler handler2 = getHandler();
        handler2.postDelayed(tickRunnable, getIntervalMillis());
    }

    /**
     * Cancels any pending tick.
     */
    public final void stopTicking() {
        Handler handler = getHandler();
        handler.removeCallbacks(tickRunnable);
    }

    /**
     * Collects the config flow again after one minute; a failure schedules another retry.
     */
    public final void scheduleRetry() {
        Handler handler = getHandler();
        handler.removeCallbacks(retryRunnable);
        Handler handler2 = getHandler();
        handler2.postDelayed(retryRunnable, 60000L);
    }

    public final long getIntervalMillis() {
        return SdkServices.ServiceHolder.getInstance().getTickConfig().getTickInterval();
    }
}
