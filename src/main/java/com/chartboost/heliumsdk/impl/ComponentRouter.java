/*
 * A single shared instance passes createInstance unchanged to ServiceLocator.INSTANCE, so its
 * results and failures are that locator's.
 */
package com.chartboost.heliumsdk.impl;

/** DRouter's service lookup (ServiceLocator) under the name SdkInitializer uses. */
public final class ComponentRouter {
    public static final ComponentRouter INSTANCE = new ComponentRouter();

    private ComponentRouter() {
    }

    public final <T> T createInstance(Class<T> function, String alias) {
        return ServiceLocator.INSTANCE.createInstance(function, alias);
    }
}
