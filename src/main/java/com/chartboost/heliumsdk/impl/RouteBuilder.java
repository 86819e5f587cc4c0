/*
 * Holds a service interface and an alias string, and the alias can be changed through config
 * before a lookup.
 */
package com.chartboost.heliumsdk.impl;

/**
 * One service query: the function class and the alias to look it up by, answered by DRouter
 * (com.didi.drouter.api.DRouter.build(...).setAlias(...).getService()).
 */
public final class RouteBuilder<T> {
    public final Config config = new Config();
    private final Class<T> function;

    public static final class Config {
        public String alias = "";
    }

    public RouteBuilder(Class<T> function) {
        this.function = function;
    }

    public T getService() {
        // Each call asks DRouter anew with the alias current at that moment; get, getInstance and
        // resolve all run this same lookup.
        return com.didi.drouter.api.DRouter.build(function).setAlias(config.alias).getService();
    }

    public T get() {
        return getService();
    }

    public T getInstance() {
        return getService();
    }

    public T resolve() {
        return getService();
    }
}
