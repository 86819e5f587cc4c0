package com.chartboost.heliumsdk.impl;

import kotlin.jvm.functions.Function0;

public final class ConfigDtoLoader extends LambdaBase implements Function0 {
    public static final ConfigDtoLoader INSTANCE = new ConfigDtoLoader();

    @Override
    public Object invoke() {
        String url = ServiceRegistry.INSTANCE.getOrThrow(ItemRepository.class, "").getItem().endpoints.url;
        InvokerHolder codes = InvokerHolder.instance;
        StringBuilder builder = new StringBuilder();
        return (ConfigDto) codes.resolve(StringBuildHelper.appendDecodedTextReturn(new byte[]{}, 52, builder, url), ConfigDto.class, SettingsApplier.instance);
    }

    public ConfigDtoLoader() {
        super(0);
    }
}
