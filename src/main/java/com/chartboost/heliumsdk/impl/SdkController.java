/*
 * A single shared instance whose getSettings always returns null; Settings wraps one long, read
 * through getCacheSize.
 */
package com.chartboost.heliumsdk.impl;

/**
 * The settings the cache cleanup runs by. Nothing in the code provides them, so getSettings()
 * gives null and the cleanup takes its own "no settings" path.
 */
public final class SdkController {
    public static final SdkController instance = new SdkController();

    private SdkController() {
    }

    public Settings getSettings() {
        return null;
    }

    /** The cleanup interval, in milliseconds. */
    public static final class Settings {
        private final long cacheSize;

        /**
         * Stored exactly as given, with no range check, so zero or a negative value passes
         * through.
         */
        public Settings(long cacheSize) {
            this.cacheSize = cacheSize;
        }

        public long getCacheSize() {
            return cacheSize;
        }
    }
}
