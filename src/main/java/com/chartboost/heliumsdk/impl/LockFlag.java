/*
 * A lock flag kept in an AtomicBoolean: the try methods change it only from the expected state and
 * report whether they did, while lock and unlock set it outright.
 */
package com.chartboost.heliumsdk.impl;

import java.util.concurrent.atomic.AtomicBoolean;

/** A gate that is open until locked; locking it again fails. */
public class LockFlag {
    private final AtomicBoolean locked;

    /** Kotlin's default-argument form: bit 1 of the mask leaves the gate open. */
    public LockFlag(boolean locked, int mask, Object marker) {
        // Mask 0 with locked true starts locked; mask 1 starts open whatever locked says; mask 0
        // with locked false starts open.
        this.locked = new AtomicBoolean((mask & 1) == 0 && locked);
    }

    public boolean isLocked() {
        return locked.get();
    }

    /** Locks the gate; false when it was locked already. */
    public boolean tryLock() {
        return locked.compareAndSet(false, true);
    }

    /** Opens the gate; false when it was open already. */
    public boolean tryUnlock() {
        return locked.compareAndSet(true, false);
    }

    public void lock() {
        locked.set(true);
    }

    public void unlock() {
        locked.set(false);
    }
}
