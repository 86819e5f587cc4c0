/*
 * Asks ServiceRouter for an implementation under an empty name. If it has scopes, the secondary
 * becomes an application interceptor and the primary a network interceptor.
 */
package com.chartboost.heliumsdk.impl;

/** Sets up the config services' client: the interceptors of a routed provider, when one is registered. */
public final class ServiceConfigurator implements InvokerHolder.Settings {
    public static final ServiceConfigurator INSTANCE = new ServiceConfigurator();

    private ServiceConfigurator() {
    }

    @Override
    public void configure(ServiceClient.Builder builder) {
        ServiceRouter router = ServiceRouter.INSTANCE;
        u3007IiQIii10Q01 provider = router.createInstance(u3007IiQIii10Q01.class, "");
        // Each scope is checked on its own, so a provider with only one installs just that one;
        // with no provider the builder is left untouched.
        if (provider != null && provider.getSecondaryScope() != null) {
            builder.setDefaults(provider.getSecondaryScope());
        }
        if (provider != null && provider.getPrimaryScope() != null) {
            builder.setOverrides(provider.getPrimaryScope());
        }
    }
}
