package com.chartboost.heliumsdk.impl;

import java.util.concurrent.atomic.AtomicBoolean;

/** Lets a step run once: tryLock() is true for the first caller only (unless made already locked). */
public final class OnceGuard {
    private final AtomicBoolean locked;

    /** Kotlin's default-argument form: bit 0 of mask set means "locked" takes its default, false. */
    public OnceGuard(boolean locked, int mask, Object marker) {
        this.locked = new AtomicBoolean((mask & 1) == 0 && locked);
    }

    public boolean tryLock() {
        return locked.compareAndSet(false, true);
    }
}
