/*
 * Builds the BatteryManager behind BatteryMonitor's static lazy field by asking the application
 * context for a system service and casting the result.
 */
package com.chartboost.heliumsdk.impl;

import android.os.BatteryManager;

import kotlin.jvm.functions.Function0;

public final class BatteryManagerProvider extends LambdaBase<BatteryManager> implements Function0<BatteryManager> {
    public static final BatteryManagerProvider INSTANCE = new BatteryManagerProvider();

    @Override
    public final BatteryManager invoke() {
        // The service name is decoded at call time. getSystemService returns null for a name it
        // does not know, so the result is checked before the cast.
        Object systemService = ContextUtilsKt.getApplicationContext(BatteryMonitor.INSTANCE).getSystemService(ByteStringDecoder.decode(new byte[]{}, 104));
        // This check runs inside BatteryMonitor's static initializer, because its isCharging call
        // is the first read of the lazy field.
        Preconditions.checkNotNull(systemService, ByteStringDecoder.decode(new byte[]{}, 221));
        return (BatteryManager)systemService;
    }

    public BatteryManagerProvider() {
        super(0);
    }
}
