/*
 * Keeps one rule as four values fixed by the constructor and returned unchanged by the getters.
 * Which reading applies, the window or the count, is left to whoever reads the key.
 */
package com.chartboost.heliumsdk.impl;

/**
 * A show rate rule of the remote config: by its key, either a time window (shows at least
 * {@code windowSeconds} apart) or a count (the {@code base}-th show, then every {@code step}-th).
 */
public class RateRule {
    private final String key;
    private final int windowSeconds;
    /**
     * Example: with base 3 and step 2, the counted shows are the 3rd, then the 5th, 7th and so on.
     */
    private final int base;
    private final int step;

    public RateRule(String key, int windowSeconds, int base, int step) {
        this.key = key;
        this.windowSeconds = windowSeconds;
        this.base = base;
        this.step = step;
    }

    public String getKey() {
        return key;
    }

    public int getWindowSeconds() {
        return windowSeconds;
    }

    public int getBase() {
        return base;
    }

    public int getStep() {
        return step;
    }
}
