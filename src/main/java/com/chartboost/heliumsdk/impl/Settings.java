/*
 * An immutable bundle of ad settings, set once through the constructor. The two limits are in
 * milliseconds.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

/** The ad settings HeliumSdkInitializer reads from the preferences. */
public final class Settings {
    public final boolean networkEnabled;
    public final long sessionLimitMillis;
    public final boolean dailyLimitEnabled;
    public final long dailyLimitMillis;
    public final boolean verbose;
    public final boolean supersonic;
    public final long duration;
    public final List networkConfigs;

    public Settings(boolean networkEnabled, long sessionLimitMillis, boolean dailyLimitEnabled, long dailyLimitMillis,
            boolean verbose, boolean supersonic, long duration, List networkConfigs) {
        this.networkEnabled = networkEnabled;
        this.sessionLimitMillis = sessionLimitMillis;
        this.dailyLimitEnabled = dailyLimitEnabled;
        this.dailyLimitMillis = dailyLimitMillis;
        this.verbose = verbose;
        this.supersonic = supersonic;
        this.duration = duration;
        // The list is kept as passed, not copied, so later changes to it are visible here.
        this.networkConfigs = networkConfigs;
    }

    /** A long setting's entry; the checks read its companion, which initializes the class. */
    public static final class LongEntry {
        public static final LongEntry.Companion Companion = new LongEntry.Companion();

        public static final class Companion {
        }
    }
}
