/*
 * Watches whether the device screen is on by polling PowerManager on a background thread and
 * reports each change to registered listeners. getInstance returns the single notifier. start
 * creates or reuses the ScreenStateThread and marks it ACTIVE, pause and resume switch between
 * PAUSED and ACTIVE, and stop marks it HALTED. The thread waits on its own monitor while not
 * ACTIVE. Listener changes and notifications share the notifier's monitor.
 */
package com.chartboost.heliumsdk.impl;

import android.os.PowerManager;

import java.util.ArrayList;
import java.util.List;

public class ScreenStateNotifier {
    public static final int DEFAULT_TIMEOUT_MS = 1000;
    public static final int POLL_INTERVAL_MS   = 50;


    public static class ScreenStateThread extends Thread {
        public PowerManager powerManager;
        public boolean screenOn;
        /**
         * Volatile because run reads it at the top of its loop without holding the monitor, while
         * the control methods write it under the monitor.
         */
        public volatile int state = HALTED;

        public ScreenStateThread() {
            powerManager =
                    (PowerManager) AppContextHolder.getContext()
                            .getSystemService(StringDecoder.decode(new byte[]{}, 109));
            if (powerManager != null) {
                // This first reading is the baseline, so the poll loop reports only later changes,
                // never the starting state.
                screenOn = powerManager.isScreenOn();
            }
        }

        @Override
        public void run() {
            while (state != HALTED) {
                synchronized (this) {
                    // Blocks until state becomes ACTIVE and re-checks after every wakeup; an
                    // interrupt is caught and the wait resumes.
                    while (state != ACTIVE) {
                        try {
                            wait();
                        } catch (InterruptedException ex) {
                        }
                    }
                }

                // Listeners are called on this thread, and only when the reading differs from the
                // last one.
                boolean nowOn = powerManager.isScreenOn();
                if (screenOn != nowOn) {
                    screenOn = nowOn;
                    notifyListeners(nowOn);
                }
                try {
                    // The sleep sets the poll rate, so a change is noticed about 50 ms after it
                    // happens, plus the time of the isScreenOn call.
                    Thread.sleep(POLL_INTERVAL_MS);
                } catch (InterruptedException e) {
                }
            }
        }
    }

    private static void notifyListeners(final boolean screenOn) {
        final ScreenStateNotifier thiz = ScreenStateNotifier.getInstance();
        // Uses the same monitor as addListener and removeListener, so those methods cannot change
        // the list during the loop; a slow listener holds them up.
        synchronized (thiz) {
            if (thiz.listeners != null) {
                for (ScreenListener listener : thiz.listeners) {
                    listener.onScreenStateChanged(screenOn);
                }
            }
        }
    }

    public interface ScreenListener {
        void onScreenStateChanged(boolean on); // true == screen is on, false == screen is off
    }

    public static class InstanceHolder {
        public static final ScreenStateNotifier INSTANCE = new ScreenStateNotifier();
    }

    public List<ScreenListener> listeners;
    public ScreenStateThread monitorThread;

    private static final int ACTIVE = 1;

    private static final int PAUSED = 2;
    private static final int HALTED = 3;

    public static ScreenStateNotifier getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static void setPollInterval(int millis) {
    }

    /**
     * Creates the list on first use and skips a listener already present by equals.
     */
    public synchronized void addListener(ScreenListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(ScreenListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }


    public synchronized void start() {
        // A new thread is built only when none exists or the previous one has finished.
        if (monitorThread == null || !monitorThread.isAlive()) {
            monitorThread = new ScreenStateThread();
        }
        synchronized (monitorThread) {
            if (monitorThread.state == ACTIVE)
                return;
            // The constructor leaves the thread HALTED, so ACTIVE must be set before Thread.start
            // or run would leave its loop at once.
            monitorThread.state = ACTIVE;
            try {
                monitorThread.start();

                monitorThread.notify();
            } catch (Throwable t) {
            }
        }
    }

    public synchronized void stop() {

        if (monitorThread != null) {
            synchronized (monitorThread) {
                if (monitorThread.state == HALTED)
                    return;
                // Only the flag changes: an ACTIVE thread exits after its current sleep, when it
                // re-checks the loop condition.
                monitorThread.state = HALTED;
            }
        }
    }

    public synchronized void resume() {

        if (monitorThread != null) {
            synchronized (monitorThread) {
                // Only a PAUSED thread is resumed, and notify wakes it from the wait in run.
                if (monitorThread.state != PAUSED)
                    return;
                monitorThread.state = ACTIVE;
                try {

                    monitorThread.notify();
                } catch (Throwable t) {
                }
            }
        }
    }

    public synchronized void pause() {

        if (monitorThread != null) {
            synchronized (monitorThread) {
                // Only ACTIVE moves to PAUSED. The thread finishes its current poll and sleep,
                // then waits at the start of its next pass.
                if (monitorThread.state != ACTIVE)
                    return;
                monitorThread.state = PAUSED;
            }
        }
    }
}
