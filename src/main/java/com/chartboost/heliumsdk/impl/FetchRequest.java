/*
 * A mutable holder of one key string; the companion's create() returns a new instance whose key
 * stays null until setKey is called.
 */
package com.chartboost.heliumsdk.impl;

/** A request for one placement's settings, made by {@link Companion#create()} and keyed by the placement. */
public final class FetchRequest {
    public static final Companion Companion = new Companion();

    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public static final class Companion {
        public FetchRequest create() {
            return new FetchRequest();
        }
    }
}
