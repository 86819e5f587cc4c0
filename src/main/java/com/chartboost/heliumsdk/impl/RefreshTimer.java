/*
 * Pairs a gate with a TaskTimer that wraps one RefreshTask for the controller. scheduleRefresh
 * arms the timer with the controller's current timeout, read at call time, so extendTimeout has to
 * run before it; startTimer cancels the timer. The gate is shared between isGateOpen, used by
 * LoadCallback, and RefreshTask, which checks it before retrying.
 */
package com.chartboost.heliumsdk.impl;

public final class RefreshTimer {
    public final AdRequestController2 controller;
    private final LockFlag gate;
    private final PoolTask refreshTask;
    private final TaskTimer timer;

    public RefreshTimer(AdRequestController2 qq) {
        this.controller = qq;
        this.gate = new LockFlag(false, 1, null);
        this.refreshTask = new RefreshTask(this, qq);
        // One timer per controller, created once here with the refresh task.
        this.timer = TaskTimer.instance.create(this.refreshTask);
    }

    public static final LockFlag getGate(RefreshTimer o) {
        return o.gate;
    }

    public final TaskTimer getTimer() {
        return this.timer;
    }

    public final void scheduleRefresh() {
        // Uses the timeout as it is at this moment; a later extendTimeout does not change an
        // already scheduled run.
        this.timer.schedule(this.controller.getTimeoutMillis());
    }

    public final boolean isGateOpen() {
        return this.gate.tryLock();
    }

    public final void startTimer() {
        this.timer.cancel();
    }

    public final PoolTask getRefreshTask() {
        return this.refreshTask;
    }
}
