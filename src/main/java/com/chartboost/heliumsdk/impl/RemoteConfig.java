/*
 * Exposes three private fields through getters, with no setters, so the values come from the JSON
 * reader. Default.create returns a new instance on each call, with code 0, isSuccessful false and
 * label null.
 */
package com.chartboost.heliumsdk.impl;

/**
 * The remote config as RemoteConfigManager reads it from JSON: the answer's code, whether it
 * succeeded, and its label; {@link Default} makes the config used when none could be had.
 */
public class RemoteConfig {
    private int code;
    private boolean success;
    private String label;

    public int code() {
        return code;
    }

    public boolean isSuccessful() {
        return success;
    }

    public String label() {
        return label;
    }

    public static final class Default {
        private Default() {
        }

        public static RemoteConfig create() {
            return new RemoteConfig();
        }
    }
}
