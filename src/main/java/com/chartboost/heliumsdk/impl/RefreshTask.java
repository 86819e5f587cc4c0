/*
 * Task the refresh timer runs for one controller: it does nothing unless the timer's gate is
 * locked, and otherwise calls retryLoad, which logs failure code 50202.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RefreshTask implements PoolTask {
    public final RefreshTimer refreshTimer;
    public final AdRequestController2 controller;

    public RefreshTask(RefreshTimer o, AdRequestController2 qq) {
        this.refreshTimer = o;
        this.controller = qq;
    }

    @Override
    public Object execute(Continuation<? super Unit> continuation) {
        // The gate is the one RefreshTimer.isGateOpen calls tryLock on.
        if (!RefreshTimer.getGate(this.refreshTimer).isLocked()) {
            return Unit.INSTANCE;
        }
        this.controller.retryLoad();
        return Unit.INSTANCE;
    }
}
