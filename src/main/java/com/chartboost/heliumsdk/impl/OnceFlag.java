/*
 * Thin renaming of LockFlag: trySet delegates to tryLock and isSet to isLocked, so all gate
 * behaviour comes from LockFlag.
 */
package com.chartboost.heliumsdk.impl;

/** A flag set once: LockFlag's gate under the names a one-time handler uses (trySet is tryLock). */
public final class OnceFlag extends LockFlag {
    public OnceFlag(boolean set, int mask, Object marker) {
        super(set, mask, marker);
    }

    /**
     * Starts unset, with mask 0 and no marker.
     */
    public OnceFlag() {
        this(false, 0, null);
    }

    public boolean trySet() {
        return tryLock();
    }

    public boolean isSet() {
        return isLocked();
    }
}
