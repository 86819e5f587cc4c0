/*
 * An immutable pair of the holder flag and the config, both fixed at construction.
 */
package com.chartboost.heliumsdk.impl;

/** The activity holder source, built from ActivityModule's holder flag and config. */
public final class ActivityHolderSource {
    public final boolean holderFlag;
    /**
     * Config has no members, so all this field carries is an instance or null.
     */
    public final Config config;

    public ActivityHolderSource(boolean holderFlag, Config config) {
        this.holderFlag = holderFlag;
        this.config = config;
    }

    /** The holder config ActivityModule hands out. */
    public static final class Config {
    }
}
