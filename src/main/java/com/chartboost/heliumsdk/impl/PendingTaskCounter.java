/*
 * Thread-safe counter of outstanding tasks. The completion action runs on the thread that
 * decrements, while that thread holds the lock, each time the count reaches zero or drops below
 * it.
 */
package com.chartboost.heliumsdk.impl;

public class PendingTaskCounter {
    public Runnable completionAction;
    public int pendingCount;

    public PendingTaskCounter() {
        this.pendingCount = 0;
        this.pendingCount = 0;
    }

    public synchronized void decrement() {
        this.pendingCount--;
        // Uses <= so that extra decrements past zero run the action again. completionAction must
        // be set before the last decrement, or nothing runs.
        if (this.pendingCount <= 0) {
            Runnable action = this.completionAction;
            if (action != null) {
                action.run();
            }
        }
    }

    public synchronized void increment() {
        this.pendingCount++;
    }
}
