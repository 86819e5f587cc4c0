/*
 * A singleton reached through Companion.getInstance. It exposes AppState2's application and its
 * own DAO fields, and getDaoProvider returns the same instance, so chained calls stay on the
 * singleton.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;

/** Hands AppDatabaseProvider the application context and its other DAOs. */
public final class AppFactory {
    public static final Companion Companion = new Companion();

    private static final AppFactory INSTANCE = new AppFactory();

    /** No database of the code declares a session or policy DAO, so none is set here. */
    private SessionDao sessionDao;
    private PolicyDao policyDao;

    /**
     * Read from AppState2 on each call, not stored.
     */
    public Context getContext() {
        return AppState2.application;
    }

    public SessionDao getSessionDao() {
        return sessionDao;
    }

    public AppFactory getDaoProvider() {
        return this;
    }

    public PolicyDao getPolicyDao() {
        return policyDao;
    }

    public static final class Companion {
        private Companion() {
        }

        public AppFactory getInstance() {
            return INSTANCE;
        }
    }
}
