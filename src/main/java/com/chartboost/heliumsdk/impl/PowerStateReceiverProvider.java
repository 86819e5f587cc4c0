/*
 * Factory that PowerStateComponent passes to LazyFactory.lazy to build its power connect and
 * disconnect receiver.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function0;

public final class PowerStateReceiverProvider extends LambdaBase<BatteryMonitor.PowerStateComponent.PowerStateReceiver> implements Function0<BatteryMonitor.PowerStateComponent.PowerStateReceiver> {
    public static final PowerStateReceiverProvider INSTANCE = new PowerStateReceiverProvider();

    @Override
    public final BatteryMonitor.PowerStateComponent.PowerStateReceiver invoke() {
        // Returns a new receiver per call. Start and stop share one instance only through the
        // component's single Lazy field.
        return new BatteryMonitor.PowerStateComponent.PowerStateReceiver();
    }

    public PowerStateReceiverProvider() {
        super(0);
    }
}
