/*
 * Builds the ConfigService that ConfigRepository holds lazily. invoke takes the url from the
 * config of the registered item snapshot and combines it with a loaded text fragment. It then asks
 * InvokerHolder to create the service, passing a callback that applies optional interceptors to
 * the client builder.
 */
package com.chartboost.heliumsdk.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceFactory extends LambdaBase<ConfigService> implements Function0<ConfigService>
{
    public static final ServiceFactory instance;
    
    public ServiceFactory() {
        super(0);
    }
    
    /**
     * Both interceptors are optional: a missing router instance or a null scope leaves the builder
     * unchanged. The secondary scope is set as defaults first, then the primary scope as
     * overrides.
     */
    private static final void addServiceOptions(final ServiceClient.Builder builder) {
        final ServiceRouter instance = ServiceRouter.INSTANCE;
        final u3007IiQIii10Q01 clazz = instance.createInstance(u3007IiQIii10Q01.class, "");
        if (clazz != null) {
            final ServiceInterceptor secondaryScope = clazz.getSecondaryScope();
            if (secondaryScope != null) {
                builder.setDefaults(secondaryScope);
            }
        }
        final u3007IiQIii10Q01 clazz2 = instance.createInstance(u3007IiQIii10Q01.class, "");
        if (clazz2 != null) {
            final ServiceInterceptor primaryScope = clazz2.getPrimaryScope();
            if (primaryScope != null) {
                builder.setOverrides(primaryScope);
            }
        }
    }
    
    @Override
    public final ConfigService invoke() {
        // getOrThrow makes invoke fail when no entry is registered, so the lazy service stays
        // unbuilt.
        final ItemSnapshot itemSnapshot = ServiceRouter.INSTANCE.getOrThrow(OO0OI.class, "").getItem();
        // The builder callback returns Unit only to satisfy the function type; its work is in
        // addServiceOptions.
        return InvokerHolder.INSTANCE.invokeService(StringBuildHelper.appendDecodedTextReturn(new byte[0], 79, new StringBuilder(), itemSnapshot.config.url), ConfigService.class, false, builder -> {
            addServiceOptions(builder);
            return Unit.INSTANCE;
        });
    }
    
    static {
        instance = new ServiceFactory();
    }
}
