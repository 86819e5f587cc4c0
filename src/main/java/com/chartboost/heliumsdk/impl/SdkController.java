package com.chartboost.heliumsdk.impl;

/** Holds the settings the cache cleanup runs by (none until they are set). */
public final class SdkController {
    public static final SdkController instance = new SdkController();

    private volatile Settings settings;

    private SdkController() {
    }

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    /** The cleanup interval, in milliseconds. */
    public static final class Settings {
        private final long cacheSize;

        public Settings(long cacheSize) {
            this.cacheSize = cacheSize;
        }

        public long getCacheSize() {
            return cacheSize;
        }
    }
}
