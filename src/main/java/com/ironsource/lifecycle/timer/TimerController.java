package com.ironsource.lifecycle.timer;

import android.util.Log;

import com.ironsource.lifecycle.c;
import com.ironsource.lifecycle.d;
import com.ironsource.mediationsdk.m;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A controller for timed operations
 */
public class TimerController {

    public final Object lock = new Object();
    public final Runnable onTimeout;
    public final d registry;
    public final m tracker;

    public Timer timer;

    /**
     * Reschedules the timer with the tracked remaining delay on {@code a()} and cancels it on {@code b()}.
     */
    public final c listener = new c() {
        @Override
        public void a() {
            tracker.c(System.currentTimeMillis());
            scheduleTimer(tracker.b());
        }

        @Override
        public void b() {
            tracker.b(System.currentTimeMillis());
            cancelTimer();
        }
    };

    /**
     * @param onTimeout Called on timeout
     * @param registry Source the lifecycle listener is registered with
     * @param tracker Tracks the delay across pauses and resumes
     */
    public TimerController(Runnable onTimeout, d registry, m tracker) {
        this.onTimeout = onTimeout;
        this.registry = registry;
        this.tracker = tracker;
    }

    /**
     * Any pending timer is cancelled under the same lock before the new one is created, so this
     * controller never has more than one timeout task scheduled. A reschedule replaces the old
     * task rather than adding a second onTimeout call.
     */
    public final void scheduleTimer(final long delay) {
        synchronized (lock) {
            cancelTimer();
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // This is the same teardown as stop(), run on the timer thread before
                    // onTimeout, so the listener is removed by the time the callback runs.
                    registry.b(listener);
                    tracker.c();
                    onTimeout.run();
                }
            }, delay);
        }
    }

    /**
     * Stops the timing operation.
     */
    public final void stop() {
        cancelTimer();
        registry.b(listener);
        tracker.c();
    }

    /**
     * @param delay Timed operation delay
     */
    public final void start(final long delay) {
        // Timer.schedule throws IllegalArgumentException for a negative delay, so it is refused
        // here before the listener is registered or the delay is tracked.
        if (delay < 0) {
            Log.d("a", "cannot start timer with delay < 0");
            return;
        }
        registry.a(listener);
        tracker.a(delay);
        // When registry.b() is true, only the current time is recorded and no timer is started.
        // Scheduling then waits for the listener's a() callback.
        if (registry.b()) {
            tracker.b(System.currentTimeMillis());
        } else {
            scheduleTimer(delay);
        }
    }

    public final void cancelTimer() {
        synchronized (lock) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

}
