/*
 * Supplies the battery-level broadcast receiver. BatteryLevelComponent passes INSTANCE to
 * LazyFactory.lazy and reads the receiver from that Lazy in both start and stop.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function0;

public final class BatteryLevelReceiverProvider extends LambdaBase<BatteryMonitor.BatteryLevelComponent.BatteryLevelReceiver> implements Function0<BatteryMonitor.BatteryLevelComponent.BatteryLevelReceiver> {
    public static final BatteryLevelReceiverProvider INSTANCE = new BatteryLevelReceiverProvider();

    @Override
    public final BatteryMonitor.BatteryLevelComponent.BatteryLevelReceiver invoke() {
        // Each call builds a new receiver. Start and stop get the same instance only because they
        // both read it through the component's one Lazy field.
        return new BatteryMonitor.BatteryLevelComponent.BatteryLevelReceiver();
    }

    public BatteryLevelReceiverProvider() {
        super(0);
    }
}
