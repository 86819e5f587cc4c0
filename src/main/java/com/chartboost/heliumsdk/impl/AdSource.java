/*
 * A mutable description of an ad network source with defaults: strings start empty, weight at 0,
 * sourcePercent at 100, both flags false, and meta and contentInfo null. addTo copies three of its
 * fields into an event's parameter map. release drops the per-ad details, so the next load starts
 * without them. Meta and ContentInfo are nested holders for those per-ad details.
 */
package com.chartboost.heliumsdk.impl;

/**
 * Where an ad comes from: the network's type, name and code, its weight and share of traffic,
 * whether it bids, the SDK and adapter versions, the placement, and what the network says of the ad.
 */
public class AdSource {
    private String type = "";
    private String name = "";
    private String code = "";
    private int weight;
    /**
     * Starts at 100 rather than 0, unlike weight.
     */
    private int sourcePercent = 100;
    private boolean bidding;
    private String sdkVersion = "";
    private String adapterVersion = "";
    private String placement = "";
    private boolean sandbox;
    private String country = "";
    private Meta meta;
    private ContentInfo contentInfo;

    public String getType() { return type; }
    public String getName() { return name; }
    public String getCode() { return code; }
    public int getWeight() { return weight; }
    public int getSourcePercent() { return sourcePercent; }
    public boolean isBidding() { return bidding; }
    public String getSdkVersion() { return sdkVersion; }
    public String getAdapterVersion() { return adapterVersion; }
    public String getPlacement() { return placement; }
    public boolean isSandbox() { return sandbox; }
    public String getCountry() { return country; }
    public Meta getMeta() { return meta; }
    public ContentInfo getContentInfo() { return contentInfo; }

    /** Adds the network's name, type and SDK version to an event's parameters. */
    public void addTo(java.util.Map<String, String> params) {
        // Uses fixed keys, replacing any value that params already held under network, type or
        // sdk_version.
        params.put("network", name);
        params.put("type", type);
        params.put("sdk_version", sdkVersion);
    }

    /** Lets go of what the network said of the last loaded ad. */
    public void release() {
        // Both are cleared together, so getMeta and getContentInfo return null afterwards and
        // callers must check for it.
        meta = null;
        contentInfo = null;
    }

    /** What the network says of a loaded ad. */
    public static class Meta {
        /**
         * The strings default to empty and displayTime to 0 until filled.
         */
        private String networkName = "";
        private String placementId = "";
        private String size = "";
        private String format = "";
        private String creativeId = "";
        private String bidder = "";
        private long displayTime;

        public String getNetworkName() { return networkName; }
        public String getPlacementId() { return placementId; }
        public String getSize() { return size; }
        public String getFormat() { return format; }
        public String getCreativeId() { return creativeId; }
        public String getBidder() { return bidder; }
        public long getDisplayTime() { return displayTime; }
    }

    /** The advertised content: its title and rating, when known. */
    public static class ContentInfo {
        private String title;
        /**
         * A boxed Integer, so a missing rating is null rather than 0; the title also starts null.
         */
        private Integer rating;

        public String getTitle() { return title; }
        public Integer getRating() { return rating; }
    }
}
