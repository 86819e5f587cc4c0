package com.chartboost.heliumsdk.impl;

/** One ad of the schedule: its key and its network type. */
public class AdItem {
    private final String key;
    private final String type;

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
}
