/*
 * Supplies a ConfigDto on demand: each invoke reads the config url from the item served by
 * ServiceRouter and passes a string built from that url to InvokerHolder.create, together with
 * ServiceConfigurator.INSTANCE.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function0;

public final class ConfigDtoLoader extends LambdaBase implements Function0 {
    public static final ConfigDtoLoader INSTANCE = new ConfigDtoLoader();

    @Override
    public Object invoke() {
        String url = ServiceRouter.INSTANCE.getOrThrow(OO0OI.class, "").getItem().config.url;
        InvokerHolder codes = InvokerHolder.INSTANCE;
        StringBuilder builder = new StringBuilder();
        return (ConfigDto) codes.create(IQiu3007u3007.appendDecodedTextReturn(new byte[]{}, 52, builder, url), ConfigDto.class, false, ServiceConfigurator.INSTANCE);
    }

    public ConfigDtoLoader() {
        super(0);
    }
}
