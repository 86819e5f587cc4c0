/*
 * Runs start-up once. The first initialize enqueues an analytics message, shows an adapter if one
 * is created, and starts a coroutine that refreshes the config cache. It also schedules the
 * Analytics job with a delay of 10 and starts Lifecycle2. stop undoes the scheduling and
 * Lifecycle2 start, and pause reschedules the job with no delay.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Performs the one-time initialization steps.
 */
public final class SdkInitializer {
    public static final SdkInitializer Instance = new SdkInitializer();
    public static final String tag = StringDecoder.decode(new byte[]{}, 133);
    private static final AtomicBoolean initialized = new AtomicBoolean(false);
    private static final AtomicBoolean released = new AtomicBoolean(false);

    private SdkInitializer() {
    }

    public final void initialize() {
        // compareAndSet lets only one caller flip the flag, even under concurrent calls; all later
        // calls log an error. Nothing resets the flag, so initialization cannot run again after
        // stop.
        if (initialized.compareAndSet(false, true)) {
            AnalyticsService analyticsService;

            String msg = StringLoader.loadString(new byte[]{}, 134);
            RequestPriority priority = RequestPriority.DEFAULT;
            ArgumentChecks.checkNotNull(msg, StringLoader.loadString(new byte[]{}, 255));
            ArgumentChecks.checkNotNull(priority, StringDecoder.decode(new byte[]{}, 65));
            // The service is looked up lazily and cached in ModuleHolder; if it is still null, the
            // message is skipped.
            if (ModuleHolder.analyticsService == null) {
                ModuleHolder.analyticsService = ServiceLocator.getService(AnalyticsService.class)
                        .get();
            }
            analyticsService = ModuleHolder.analyticsService;
            if (analyticsService != null) {
                analyticsService.enqueue(msg, priority, false);
            }

            AdAdapter instance = ComponentRouter.INSTANCE.createInstance(AdAdapter.class, "");
            if (instance != null) {
                instance.show();
            }

            Logger3.Instance
                    .log(this, StringDecoder.decode(new byte[]{}, 5));
            final CoroutineRunner coroutineRunner = CoroutineRunner.Instance;
            // The value returned by run is ignored here.
            CoroutineRunner.run(new SdkInitializer$1(null));
            AlarmScheduler.Instance.schedule(Analytics.class, 10L);
            Lifecycle2.Instance.start();
        } else {
            Logger3.Instance
                    .logError(this, StringDecoder.decode(new byte[]{}, 0));
        }
    }

    public final boolean isInitialized() {
        return initialized.get();
    }

    public final void stop() {
        // Calling stop before initialize does nothing, and stop leaves the flag set.
        if (SdkInitializer.initialized.get()) {
            AlarmScheduler.Instance.cancel(Analytics.class);
            Lifecycle2.Instance.stop();
        }
    }

    public final AtomicBoolean getReleased() {
        return released;
    }

    /**
     * Schedules the analytics job to run without delay.
     */
    public final void pause() {
        Logger3.Instance
                .log(this, StringDecoder.decode(new byte[]{}, 142));
        // Unlike stop, pause is not guarded by the initialized flag.
        AlarmScheduler.Instance.schedule(Analytics.class, 0L);
    }
}
