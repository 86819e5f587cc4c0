/*
 * Immutable once built: the Builder collects the name through chained setName calls, and build
 * passes it to a new EventParams; a name that was never set stays null.
 */
package com.chartboost.heliumsdk.impl;

/** The user info the analytics configuration keeps (ConfigManager.setUserInfo), made with its Builder. */
public final class EventParams {
    public final String name;

    private EventParams(String name) {
        this.name = name;
    }

    public static final class Builder {
        private String name;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public EventParams build() {
            return new EventParams(name);
        }
    }
}
