/*
 * Builds the config service client. It reads the config URL from the item that ServiceRouter
 * returns for OO0OI, joins it with text from IQiu3007u3007.appendDecodedTextReturn, and has
 * InvokerHolder create a ConfigDto client for that address.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ConfigRepository2$2 extends Lambda implements Function0 {
    /**
     * Shared instance passed to LazyFactory.lazy for ConfigRepository2.serviceLazy.
     */
    public static final ConfigRepository2$2 INSTANCE = new ConfigRepository2$2();

    public ConfigRepository2$2() {
        super(0);
    }

    @Override
    public Object invoke() {
        String url = ServiceRouter.INSTANCE.getOrThrow(OO0OI.class, "")
                .getItem().config.url;
        InvokerHolder invokerHolder = InvokerHolder.INSTANCE;
        StringBuilder sb = new StringBuilder();
        return (ConfigDto) invokerHolder.create(IQiu3007u3007.appendDecodedTextReturn(new byte[0], 86, sb, url), ConfigDto.class, false, ServiceConfigurator.INSTANCE);
    }
}
