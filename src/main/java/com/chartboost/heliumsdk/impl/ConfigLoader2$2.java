/*
 * Lazily runs as an initializer: it asks InvokerHolder to create a ConfigDto for an address formed
 * by appending the config url taken from the OO0OI item registered in ServiceLocator.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function0;

public final class ConfigLoader2$2 extends LambdaBase implements Function0 {
    public static final ConfigLoader2$2 INSTANCE = new ConfigLoader2$2();

    @Override
    public Object invoke() {
        return (ConfigDto) InvokerHolder.INSTANCE.create(IQiu3007u3007.appendDecodedTextReturn(new byte[]{}, 198, new StringBuilder(), ServiceLocator.INSTANCE.getOrThrow(OO0OI.class, "").getItem().config.url), ConfigDto.class, false, ServiceConfigurator.INSTANCE);
    }

    public ConfigLoader2$2() {
        super(0);
    }
}
