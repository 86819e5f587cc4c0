/*
 * Indexes a schedule in maps built once by the constructor: ads by key, and ad lists by placement
 * name. Load states by placement id go in a further map that is filled on demand. Getters that
 * return lists hand out copies, while getPlacements hands out its settings map itself. The
 * constructor links each ad to the placement entry whose id equals the ad's key.
 */
package com.chartboost.heliumsdk.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad schedule: the ads it lists, by key, and the placement engine's ads of each placement name,
 * with the state of each placement's load, and the settings of each placement. {@link #defaults} is the
 * schedule used where one gives nothing.
 */
public class RemoteConfig2 implements AdCache {
    /**
     * Starts with no ads, placements or settings. Entries put into its live placementConfigs map
     * become the fallbacks preparePlacement uses.
     */
    public static final RemoteConfig2 defaults = new RemoteConfig2(Collections.emptyList());
    /**
     * Keeps insertion order. When two ads share a key, the entry keeps the first ad's position but
     * holds the later ad.
     */
    private final Map<String, AdItem> items = new LinkedHashMap<>();
    private final String id;
    private final Map<String, List<AdConfig>> placements = new LinkedHashMap<>();
    /**
     * Read and written only inside the two synchronized methods below.
     */
    private final Map<String, PlacementState> states = new LinkedHashMap<>();
    private final Map<String, PlacementConfig> placementConfigs = new LinkedHashMap<>();

    public RemoteConfig2(List<AdItem> ads) {
        // With an empty id and no placements, every ad's config is set to null.
        this("", ads, Collections.emptyMap());
    }

    public RemoteConfig2(String id, List<AdItem> ads, Map<String, List<AdConfig>> placements) {
        this.id = id;
        for (AdItem ad : ads) {
            items.put(ad.getKey(), ad);
        }
        this.placements.putAll(placements);
        // This loop runs after placements is filled, so findAdByKey can see them. Example: an ad
        // with key "u1", and a placement "home" listing an AdConfig with id "u1", gives that ad
        // this AdConfig. An ad that no placement lists gets null.
        for (AdItem ad : ads) {
            ad.setConfig(findAdByKey(ad.getKey()));
        }
    }

    public String label() {
        return id;
    }

    /** The names of the placements the schedule lists. */
    public List<String> getFallbackList() {
        // Copies the keys, so callers cannot change the map; names come out in insertion order.
        return new ArrayList<>(placements.keySet());
    }

    /** The keys of the schedule's ads. */
    public List<String> itemsList() {
        return new ArrayList<>(items.keySet());
    }

    public List<AdItem> items() {
        return new ArrayList<>(items.values());
    }

    public List<AdItem> adsList() {
        return items();
    }

    /** The ad unit id of a placement's first ad (null: the schedule lists no ad for it). */
    public String lookup(String placementName) {
        AdConfig ad = findAd(placementName);
        // Example: "home" listing ads with ids u1 then u2 gives "u1". A missing or empty "home"
        // gives null.
        return ad == null ? null : ad.getPlacementId();
    }

    public int count() {
        // Counts placement names, not ads or items.
        return placements.size();
    }

    public AdItem find(String key) {
        return items.get(key);
    }

    public AdItem getAdInfo(String key) {
        return find(key);
    }

    public AdItem findByKey(String key) {
        return find(key);
    }

    @Override
    public String getId() {
        return id;
    }

    /** The ads of a placement, in the order they are loaded (null: none). */
    public List<AdConfig> getAdList(String placementName) {
        List<AdConfig> ads = placements.get(placementName);
        // Returns a copy. A placement stored with an empty list gives an empty list, not null.
        return ads == null ? null : new ArrayList<>(ads);
    }

    /** The placement's first ad. */
    public AdConfig findAd(String placementName) {
        List<AdConfig> ads = placements.get(placementName);
        return ads == null || ads.isEmpty() ? null : ads.get(0);
    }

    /** The ad of the given placement id, whatever placement lists it. */
    public AdConfig findAdByKey(String key) {
        for (List<AdConfig> ads : placements.values()) {
            for (AdConfig ad : ads) {
                // Scans placements in insertion order and each list in order, returning the first
                // match. A null key matches nothing.
                if (key != null && key.equals(ad.getPlacementId())) {
                    return ad;
                }
            }
        }
        return null;
    }

    /** The state of a placement id's load; null before its first. */
    public synchronized PlacementState getPlacementState(String placementId) {
        return states.get(placementId);
    }

    public synchronized PlacementState stateFor(String placementId) {
        // Because the state is created under this lock, two threads asking for the same id share
        // one state object.
        PlacementState state = states.get(placementId);
        if (state == null) {
            state = new PlacementState();
            states.put(placementId, state);
        }
        return state;
    }

    public Map<String, PlacementConfig> getPlacements() {
        // This is the live map, not a copy. Whatever is put here is what getPlacementConfig and
        // preparePlacement read.
        return placementConfigs;
    }

    public PlacementConfig getPlacementConfig(String key) {
        return placementConfigs.get(key);
    }

    public PlacementConfig getPlacement(String key) {
        return getPlacementConfig(key);
    }

    /** A placement the schedule leaves out takes the default schedule's settings for it. */
    public void preparePlacement(String key) {
        PlacementConfig fallback = defaults.getPlacementConfig(key);
        if (fallback != null) {
            // putIfAbsent keeps any settings already present. Called on defaults itself, this
            // changes nothing.
            placementConfigs.putIfAbsent(key, fallback);
        }
    }

    /** The key of the default settings for an ad: its type, or the key itself when the schedule doesn't list it. */
    public String getPlacementKey(String key) {
        AdItem item = find(key);
        // Example: an item "u1" of type "banner" gives "banner". An unlisted "u9" gives "u9".
        return item != null ? item.getType() : key;
    }

    public boolean isPlacementEnabled(String key) {
        // Checks only the item map, so an id that appears under placements but not as an item
        // gives false.
        return find(key) != null;
    }

    /** The load configs of an ad type: one for each ad of that type the placements list, named by its ad unit. */
    public List<LoadConfig> findConfigList(String adType) {
        List<LoadConfig> configs = new ArrayList<>();
        for (List<AdConfig> ads : placements.values()) {
            for (AdConfig ad : ads) {
                // adType must not be null, since equals is called on it. Example: placements
                // listing two "banner" ads, u1 and u2, give two configs named u1 and u2. An
                // unknown type gives an empty list.
                if (adType.equals(ad.getType())) {
                    configs.add(new LoadConfig(ad.getPlacementId(), ad.getTags()));
                }
            }
        }
        return configs;
    }
}
