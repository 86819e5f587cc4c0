/*
 * Forwards service lookups to ServiceLocator's single instance. createInstance and getService
 * return null when nothing is registered, while getOrThrow throws NullPointerException instead.
 */
package com.chartboost.heliumsdk.impl;

/** DRouter's service lookup (ServiceLocator) under the name these callers use. */
public final class ServiceRouter {
    public static final ServiceRouter INSTANCE = new ServiceRouter();

    private ServiceRouter() {
    }

    public final <T> T createInstance(Class<T> function, String alias) {
        return ServiceLocator.INSTANCE.createInstance(function, alias);
    }

    /**
     * The same lookup as createInstance under another name.
     */
    public final <T> T getService(Class<T> function, String alias) {
        return ServiceLocator.INSTANCE.createInstance(function, alias);
    }

    public final <T> T getOrThrow(Class<T> function, String alias) {
        return ServiceLocator.INSTANCE.getOrThrow(function, alias);
    }
}
