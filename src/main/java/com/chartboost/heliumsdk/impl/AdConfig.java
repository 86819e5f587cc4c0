/*
 * Serves two uses with separate fields. The four-argument constructor fills the placement id,
 * type, name and tags, while the mediation settings start at their defaults and are filled in by
 * setters. getMaxRetries and getRetryLimit read the same count, and getName and name() read the
 * same name. findPriceInfo searches the unit prices in list order for a network firm id.
 */
package com.chartboost.heliumsdk.impl;

import java.util.ArrayList;
import java.util.List;

/**
 * The TopOn mediation settings {@link MediationAdManager} runs on: the app's id and key, the
 * placements tried in order, how many of them a failed load moves on to, and the preload and
 * activity-wrapper switches. The placement engine's schedule uses it for one ad: placement id, type,
 * name and tags.
 */
public final class AdConfig {

    /** The unit price the config knows for a mediated network. */
    public static final class UnitPriceInfo {
        public final int networkFirmId;
        public final double unitPrice;

        /**
         * Both values are final, so an entry never changes once it is made.
         */
        public UnitPriceInfo(int networkFirmId, double unitPrice) {
            this.networkFirmId = networkFirmId;
            this.unitPrice = unitPrice;
        }
    }

    /**
     * Null after the no-argument constructor; only the four-argument constructor sets these four
     * fields.
     */
    private String placementId;
    private String type;
    private String name;
    private List<String> tags;

    /**
     * Leaves the schedule fields null and the mediation settings at their defaults.
     */
    public AdConfig() {
    }

    /** One ad of the placement engine's schedule: its placement id, network type, name and the network tags it loads from. */
    public AdConfig(String placementId, String type, String name, List<String> tags) {
        this.placementId = placementId;
        this.type = type;
        this.name = name;
        // The list is kept by reference, not copied, so later changes to the caller's list show
        // through getTags.
        this.tags = tags;
    }

    public String getPlacementId() { return placementId; }
    public String getType() { return type; }
    public String getName() { return name; }
    /** The format this config's ads load as: its type. */
    public AdFormat getContentInfo() { return new AdFormat(type); }
    public String name() { return name; }
    public List<String> getTags() { return tags; }

    /**
     * The id and key default to empty strings rather than null.
     */
    private String appId = "";
    private String appKey = "";
    private int retryCount;
    private boolean debugMode;
    private boolean testMode;
    private boolean usePreload;
    private boolean useActivityWrapper;
    /**
     * Null until setPlacements is called, unlike networks and unit prices, which start as empty
     * lists.
     */
    private List<AdPlacement> placements;
    /**
     * The element type is not known here; the list is stored and returned as given.
     */
    private List<?> networks = new ArrayList<>();
    /**
     * Starts empty, so findPriceInfo returns null until prices are set.
     */
    private List<UnitPriceInfo> unitPrices = new ArrayList<>();

    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }

    public String getAppKey() { return appKey; }
    public void setAppKey(String appKey) { this.appKey = appKey; }

    /** How many placements after the first a failed load goes on to. */
    public int getMaxRetries() { return retryCount; }
    public int getRetryLimit() { return retryCount; }
    public void setRetryCount(int retryCount) { this.retryCount = retryCount; }

    public boolean getDebugMode() { return debugMode; }
    public void setDebugMode(boolean debugMode) { this.debugMode = debugMode; }

    public boolean getTestMode() { return testMode; }
    public void setTestMode(boolean testMode) { this.testMode = testMode; }

    public boolean getUsePreload() { return usePreload; }
    public void setUsePreload(boolean usePreload) { this.usePreload = usePreload; }

    public boolean getUseActivityWrapper() { return useActivityWrapper; }
    public void setUseActivityWrapper(boolean useActivityWrapper) { this.useActivityWrapper = useActivityWrapper; }

    public List<AdPlacement> getPlacements() { return placements; }
    /**
     * Stores the caller's list itself, so later changes to that list show through getPlacements.
     */
    public void setPlacements(List<AdPlacement> placements) { this.placements = placements; }

    public List<?> getNetworks() { return networks; }
    public void setNetworks(List<?> networks) { this.networks = networks; }

    /**
     * After a null list is set, findPriceInfo throws NullPointerException when it iterates.
     */
    public void setUnitPrices(List<UnitPriceInfo> unitPrices) { this.unitPrices = unitPrices; }

    /**
     * Returns the first entry with that firm id, so among duplicates the earlier entry wins, and
     * returns null when none match. For example, with prices for firms 6, 8 and 6,
     * findPriceInfo(6) returns the first of the two entries for 6.
     */
    public UnitPriceInfo findPriceInfo(int networkFirmId) {
        for (UnitPriceInfo info : unitPrices) {
            if (info.networkFirmId == networkFirmId) {
                return info;
            }
        }
        return null;
    }
}
