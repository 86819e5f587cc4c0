/*
 * Tracks whether the keyguard is locked by polling KeyguardManager on a background thread every 50
 * ms and telling listeners when the value changes. The single monitor is made lazily from the
 * application context, holds one PollingThread and forwards start, pause, resume and stop to it.
 * The thread's state is running, paused or stopped. While paused it waits on its own monitor until
 * resumePolling or startPolling calls notify, and it leaves its loop once stopped. Changes it
 * finds come back through getInstance and dispatchState to notifyListeners.
 */
package com.chartboost.heliumsdk.impl;

import android.app.KeyguardManager;
import android.content.Context;

import com.w.d.StringLoader;

import java.util.ArrayList;
import java.util.List;

public class KeyguardStateMonitor
{
    private static KeyguardStateMonitor instance;

    private PollingThread pollingThread;
    private List<KeyguardListener> listeners;

    private Context context;

    public static final int POLL_INTERVAL_MS = 50;

    private KeyguardStateMonitor(Context context) {
        // Keeping the application context means the long-lived singleton does not hold on to the
        // caller's context.
        this.context = context.getApplicationContext();
    }

    /**
     * Shares the monitor lock with addListener and removeListener, so the list cannot change
     * mid-loop; listeners run on the polling thread.
     */
    private synchronized void notifyListeners(boolean keyguardLocked) {
        if (listeners != null) {
            for (KeyguardListener listener : listeners) {
                listener.onKeyguardChanged(keyguardLocked);
            }
        }
    }

    /**
     * Only the first caller's context is used; later contexts are ignored.
     */
    public static synchronized KeyguardStateMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new KeyguardStateMonitor(context);
        }

        return instance;
    }


    public static void dispatchState(KeyguardStateMonitor monitor, boolean keyguardLocked) {
        monitor.notifyListeners(keyguardLocked);
    }

    /**
     * The list is made on first add, and a listener equal to one already present is not added
     * twice.
     */
    public synchronized void addListener(KeyguardListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }

        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(KeyguardListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    public synchronized void pause() {
        if (pollingThread != null) {
            pollingThread.pause();
        }
    }

    /**
     * A thread that has finished cannot be started again, so a new one is made; a live thread is
     * reused.
     */
    public synchronized void startPolling() {
        if (pollingThread == null || !pollingThread.isAlive()) {
            pollingThread = new PollingThread(context);
        }

        pollingThread.startPolling();
    }

    public synchronized void resume() {
        if (pollingThread != null) {
            pollingThread.resumePolling();
        }
    }

    public synchronized void stop() {
        if (pollingThread != null) {
            pollingThread.stopPolling();
        }
    }

    public static class PollingThread extends Thread
    {
        private static final int STATE_RUNNING = 1;
        private static final int STATE_PAUSED  = 2;
        private static final int STATE_STOPPED = 3;

        public Context context;
        /**
         * Starting as STOPPED lets the first startPolling pass its state check.
         */
        public volatile int state = PollingThread.STATE_STOPPED;
        public KeyguardManager keyguardManager;
        /**
         * The last value seen, read once in the constructor, so the first poll only dispatches on
         * a real change.
         */
        public boolean locked;

        public PollingThread(Context context) {
            this.context = context;
            keyguardManager = (KeyguardManager) context.getSystemService(StringLoader.loadString(new byte[]{}, 64));

            if (keyguardManager != null) {
                locked = keyguardManager.isKeyguardLocked();
            }
        }

        public synchronized void resumePolling() {
            if (state == PollingThread.STATE_PAUSED) {
                state = PollingThread.STATE_RUNNING;
                notify();
            }
        }

        /**
         * If the thread is already started, for example when restarting from PAUSED, start()
         * throws and the catch ignores it; notify then wakes the waiting loop.
         */
        public synchronized void startPolling() {
            if (state != PollingThread.STATE_RUNNING) {
                state = PollingThread.STATE_RUNNING;
                try {
                    start();
                } catch (Throwable t) {
                    // already started
                }
                notify();
            }
        }

        /**
         * Only the flag changes; a running loop sees it at its next check, after the current
         * sleep.
         */
        public synchronized void stopPolling() {
            if (state != PollingThread.STATE_STOPPED) {
                state = PollingThread.STATE_STOPPED;
            }
        }

        @Override
        public void run() {
            boolean isKeyguardLocked;
            while (state != PollingThread.STATE_STOPPED) {
                synchronized (this) {
                    // A while loop, not an if, re-checks the state after each wakeup, and
                    // interrupts are swallowed, so only a state change ends the wait.
                    while (state != PollingThread.STATE_RUNNING) {
                        try {
                            wait();
                        } catch (InterruptedException e) {
                        }
                    }
                }

                isKeyguardLocked = keyguardManager.isKeyguardLocked();
                // Only changes are reported: with locked false and a poll returning true, locked
                // becomes true and listeners get true.
                if (locked != isKeyguardLocked) {
                    locked = isKeyguardLocked;
                    KeyguardStateMonitor.dispatchState(KeyguardStateMonitor.getInstance(context), locked);
                }

                try {
                    // 50 ms between polls is about 20 checks a second.
                    Thread.sleep(KeyguardStateMonitor.POLL_INTERVAL_MS);
                } catch (InterruptedException e) {
                    // Ignore
                }
            }
        }

        /**
         * Only RUNNING becomes PAUSED; the loop blocks at its next iteration, after the current
         * sleep.
         */
        public synchronized void pause() {
                if (state == PollingThread.STATE_RUNNING) {
                state = PollingThread.STATE_PAUSED;
            }
        }
    }

    public interface KeyguardListener {
        void onKeyguardChanged(boolean isShowing);
    }
}
