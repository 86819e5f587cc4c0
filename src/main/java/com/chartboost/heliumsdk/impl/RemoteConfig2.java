package com.chartboost.heliumsdk.impl;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The ad schedule: the ads it lists, by key. */
public class RemoteConfig2 {
    private final Map<String, AdItem> items = new LinkedHashMap<>();

    public RemoteConfig2(List<AdItem> ads) {
        for (AdItem ad : ads) {
            items.put(ad.getKey(), ad);
        }
    }

    public AdItem find(String key) {
        return items.get(key);
    }

    public AdItem findByKey(String key) {
        return find(key);
    }
}
