package com.chartboost.heliumsdk.impl;

/** Makes the load sessions. */
public final class SessionFactory {
    public static final SessionFactory INSTANCE = new SessionFactory();

    private SessionFactory() {
    }

    public SessionObj newSession() {
        return new SessionObj();
    }
}
