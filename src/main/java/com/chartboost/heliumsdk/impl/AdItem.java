/*
 * Holds a schedule entry's key and type, fixed at construction, plus a config that is attached
 * later. getLabel returns the key itself, and sources starts as an immutable empty list.
 */
package com.chartboost.heliumsdk.impl;

import java.util.Collections;
import java.util.List;

/** One ad of the schedule: its key (the slot's label) and its network type, and the sources that serve it. */
public class AdItem {
    private final String key;
    private final String type;
    private List<SlotSource> sources = Collections.emptyList();
    private AdConfig config;

    public AdItem(String key, String type) {
        this.key = key;
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }

    public String getLabel() {
        return key;
    }

    /** The placement ad the schedule lists for this item (null: none). */
    public AdConfig config() {
        return config;
    }

    /**
     * Package-private, so only this package can attach the config; until it does, config() returns
     * null.
     */
    void setConfig(AdConfig config) {
        this.config = config;
    }

    public List<SlotSource> getSources() {
        return sources;
    }
}
