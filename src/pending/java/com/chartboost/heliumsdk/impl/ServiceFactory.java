package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceFactory extends LambdaBase<ConfigService> implements Function0<ConfigService>
{
    public static final ServiceFactory instance;
    
    public ServiceFactory() {
        super(0);
    }
    
    private static final void addServiceOptions(final ServiceClient.Builder builder) {
        final DRouter instance = DRouter.INSTANCE;
        final DescriptorProvider clazz = instance.createInstance(DescriptorProvider.class, "");
        if (clazz != null) {
            final ConfigSnapshot secondaryScope = clazz.getSecondaryScope();
            if (secondaryScope != null) {
                builder.addSecondary(secondaryScope);
            }
        }
        final DescriptorProvider clazz2 = instance.createInstance(DescriptorProvider.class, "");
        if (clazz2 != null) {
            final ConfigSnapshot primaryScope = clazz2.getPrimaryScope();
            if (primaryScope != null) {
                builder.addPrimary(primaryScope);
            }
        }
    }
    
    @Override
    public final ConfigService invoke() {
        final ItemSnapshot itemSnapshot = DRouter.INSTANCE.getOrThrow(ItemRepository.class, "").getItem();
        return InvokerHolder.INSTANCE.invokeService(StringBuildHelper.appendDecodedTextReturn(new byte[0], 79, new StringBuilder(), itemSnapshot.settings.value), ConfigService.class, false, builder -> {
            addServiceOptions(builder);
            return Unit.INSTANCE;
        });
    }
    
    static {
        instance = new ServiceFactory();
    }
}
