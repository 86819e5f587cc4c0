/*
 * Carries the latest charging flag to listeners. BatteryMonitor.applyCharging stores it, and the
 * notifier is handed as a Consumer to the listener registry's dispatch.
 */
package com.chartboost.heliumsdk.impl;

import androidx.core.util.Consumer;

public final class ListenerNotifier implements Consumer<BatteryMonitor.ChargeListener> {
    /**
     * Holds the charging value, STATE_CHARGING or STATE_DISCHARGING, not a percentage.
     */
    private int level;

    public final int getLevel() {
        return this.level;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    @Override
    public void accept(BatteryMonitor.ChargeListener listener) {
        // Null entries are skipped.
        if (listener != null) {
            listener.onChargeChanged(this.level);
        }

    }
}
