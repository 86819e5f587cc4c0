/*
 * As a Provider, get() wraps a fresh loader from loaderProvider in a new SessionSource on every
 * call. newSession creates an empty SessionObj. Neither result is cached.
 */
package com.chartboost.heliumsdk.impl;

import javax.inject.Provider;

/** Makes the load sessions; an instance provides the component graph's session, built from its loader (SdkComponent). */
public final class SessionFactory implements Provider {
    public static final SessionFactory INSTANCE = new SessionFactory();

    public final Provider<LoaderSource> loaderProvider;

    private SessionFactory() {
        this(null);
    }

    public SessionFactory(Provider<LoaderSource> loaderProvider) {
        this.loaderProvider = loaderProvider;
    }

    @Override
    public Object get() {
        return new SessionSource(loaderProvider.get());
    }

    public SessionObj newSession() {
        return new SessionObj();
    }
}
