/*
 * Forwards lookups by interface and alias to ServiceRouter.getService, so an absent service gives
 * null, not an exception.
 */
package com.chartboost.heliumsdk.impl;

/** Service lookup by interface and alias: hands on to the app's service router. */
public final class ServiceRouterLookup {
    public static final ServiceRouterLookup 〇0iQ0〇I0QQ0 = new ServiceRouterLookup();

    private ServiceRouterLookup() {
    }

    public static <T> T 〇0iQ0〇I0QQ0(Class<T> service, String alias) {
        return ServiceRouter.INSTANCE.getService(service, alias);
    }

    /**
     * Instance form of the static 〇0iQ0〇I0QQ0, with the same result.
     */
    public <T> T IiQ1Q8O(Class<T> service, String alias) {
        return 〇0iQ0〇I0QQ0(service, alias);
    }
}
