package com.chartboost.heliumsdk.impl;

/** A flag set once (LockFlag under the names a loader calls): Q00Q〇〇1O sets it, IiQ1Q8O and get read it. */
public class O1iOQ extends LockFlag {
    public O1iOQ(boolean set, int mask, Object marker) {
        super(set, mask, marker);
    }

    /** Sets the flag; false when it was set already. */
    public boolean Q00Q〇〇1O() {
        return tryLock();
    }

    public boolean IiQ1Q8O() {
        return isLocked();
    }

    public boolean get() {
        return isLocked();
    }
}
