/*
 * Gives access to DRouter services. Every static entry point makes a fresh RouteBuilder for the
 * requested class, and the instance methods set that builder's alias before asking it for the
 * service. find and require only forward to createInstance and getOrThrow, so the lookup itself
 * lives in build, createInstance and getOrThrow. No state is kept between calls; each lookup
 * builds its own query.
 */
package com.chartboost.heliumsdk.impl;

import android.app.Application;

/**
 * DRouter's service lookup under the names the code calls: the static members build a query
 * (RouteBuilder), the INSTANCE members give the service registered for a class and alias.
 */
public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();

    private ServiceLocator() {
    }

    /**
     * Each call returns a new builder, so settings made on one query never carry over to another.
     */
    public static <T> RouteBuilder<T> build(Class<T> function) {
        return new RouteBuilder<>(function);
    }

    /**
     * locate, of, lookup, get, getService and provider all make the same call to build.
     */
    public static <T> RouteBuilder<T> locate(Class<T> function) {
        return build(function);
    }

    public static <T> RouteBuilder<T> of(Class<T> function) {
        return build(function);
    }

    public static <T> RouteBuilder<T> lookup(Class<T> function) {
        return build(function);
    }

    public static <T> RouteBuilder<T> get(Class<T> function) {
        return build(function);
    }

    public static <T> RouteBuilder<T> getService(Class<T> function) {
        return build(function);
    }

    public static <T> RouteBuilder<T> provider(Class<T> function) {
        return build(function);
    }

    public static Application getContext() {
        return com.didi.drouter.api.DRouter.getContext();
    }

    /** The service registered for the class under the alias ("" for none), or null. */
    public final <T> T createInstance(Class<T> function, String alias) {
        RouteBuilder<T> builder = build(function);
        // The alias goes on this builder's own config before the lookup runs, so it applies to
        // this query only.
        builder.config.alias = alias;
        return builder.getService();
    }

    public final <T> T find(Class<T> function, String alias) {
        return createInstance(function, alias);
    }

    /** The same, but a class with no service fails with NullPointerException. */
    public final <T> T getOrThrow(Class<T> function, String alias) {
        T service = createInstance(function, alias);
        // A null result becomes an exception whose message is the class's string form, for example
        // "interface com.chartboost.heliumsdk.impl.SessionState".
        if (service == null) {
            throw new NullPointerException(String.valueOf(function));
        }
        return service;
    }

    public final <T> T require(Class<T> function, String alias) {
        return getOrThrow(function, alias);
    }
}
