/*
 * Holds three separate LockFlag instances built with the same arguments, each returned by one
 * getter. The controller checks one of them before each kind of session or failure report.
 */
package com.chartboost.heliumsdk.impl;

public final class LockGroup {
    private final LockFlag gate = new LockFlag(false, 1, null);
    private final LockFlag loadGate = new LockFlag(false, 1, null);
    private final LockFlag showGate = new LockFlag(false, 1, null);

    public final LockFlag getLoadGate() {
        return this.loadGate;
    }

    public final LockFlag getShowGate() {
        return this.gate;
    }

    public final LockFlag getBidGate() {
        return this.showGate;
    }
}
