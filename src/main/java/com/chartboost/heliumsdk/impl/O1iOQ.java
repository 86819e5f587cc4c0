package com.chartboost.heliumsdk.impl;

/** A flag set once (LockFlag as a loader uses it): tryLock sets it, isLocked and get read it. */
public class O1iOQ extends LockFlag {
    public O1iOQ(boolean set, int mask, Object marker) {
        super(set, mask, marker);
    }

    public boolean get() {
        return isLocked();
    }
}
