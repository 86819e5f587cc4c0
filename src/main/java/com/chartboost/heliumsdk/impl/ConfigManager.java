/*
 * A singleton that keeps user info and a map of custom parameters. It routes listener registration
 * to EventDispatcher or to the Injector, depending on the listener's type. getConfig, getSettings
 * and Companion.getInstance all answer the same instance.
 */
package com.chartboost.heliumsdk.impl;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The analytics configuration: the user's info, user properties (sent as custom parameters with each
 * event request), and the trackers that see each tracked event (EventDispatcher's listeners).
 */
public final class ConfigManager {
    public static final ConfigManager INSTANCE = new ConfigManager();
    public static final Companion Companion = new Companion();

    /**
     * Guarded by the instance lock. LinkedHashMap keeps the order in which names were first set,
     * and setting a name again replaces its value in place.
     */
    private final Map<String, String> customParams = new LinkedHashMap<>();
    private volatile EventParams userInfo;

    private ConfigManager() {
    }

    public ConfigManager getConfig() {
        return this;
    }

    public ConfigManager getSettings() {
        return this;
    }

    public void setUserInfo(EventParams userInfo) {
        this.userInfo = userInfo;
    }

    public synchronized void setProperty(String name, String value) {
        customParams.put(name, value);
    }

    public synchronized Map<String, String> getCustomParams() {
        // Returns a copy taken under the lock, so callers can iterate it while other threads add
        // properties.
        return new LinkedHashMap<>(customParams);
    }

    public void addListener(AnalyticsTracker listener) {
        EventDispatcher.getInstance().addListener(listener);
    }

    /** An interceptor: it sees (and may add to) each tracked event's parameters first. */
    public void addListener(AnalyticsTracker2 interceptor) {
        Injector.getInstance().addInterceptor(interceptor);
    }

    public static final class Companion {
        private Companion() {
        }

        public ConfigManager getInstance() {
            return INSTANCE;
        }
    }
}
