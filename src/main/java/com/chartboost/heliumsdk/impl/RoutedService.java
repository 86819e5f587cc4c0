/*
 * It can be created only through the static factory. It keeps a service class and, on each lookup,
 * asks ServiceRouterLookup for it with an empty string as the second argument.
 */
package com.chartboost.heliumsdk.impl;

/** A service looked up by interface: {@link #I8i8〇I0QOI〇()} gives the registered instance, or null. */
public final class RoutedService<T> {
    private final Class<T> service;

    private RoutedService(Class<T> service) {
        this.service = service;
    }

    public static <T> RoutedService<T> 〇0iQ0〇I0QQ0(Class<T> service) {
        return new RoutedService<>(service);
    }

    public T I8i8〇I0QOI〇() {
        return ServiceRouterLookup.〇0iQ0〇I0QQ0(service, "");
    }
}
