/*
 * Holds a creative's descriptive fields and, for bid entries, its price and routing ids, all
 * freely mutable. Every String field starts empty rather than null, and ecpm starts at 0. A null
 * reaches a reader only if a setter was given one. The only logic is bindSourceKey, which writes
 * the slot's key into the type field.
 */
package com.chartboost.heliumsdk.impl;

/**
 * The creative an ad request carries: its id, name, type and size; as a slot's bid entry, also its
 * eCPM, network, ad and unit ids, format, request id and placement.
 */
public final class AdCreative {
    private String id = "";
    private String name = "";
    private String type = "";
    private String size = "";

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }

    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }

    /**
     * The bid-entry fields stay at these empty or 0 defaults until a bid fills them, so a creative
     * used only for a request keeps them.
     */
    private int ecpm;
    private String network = "";
    private String adId = "";
    private String format = "";
    private String unitId = "";
    private String requestId = "";
    private String placement = "";

    /** Binds a creative to its slot's source key (the slot type): it becomes the creative's type. */
    public static void bindSourceKey(String key, AdCreative creative) {
        // Overwrites any earlier type: binding two keys in turn leaves only the second.
        creative.setType(key);
    }

    public int getEcpm() { return ecpm; }
    public void setEcpm(int ecpm) { this.ecpm = ecpm; }

    public String getNetwork() { return network; }
    public void setNetwork(String network) { this.network = network; }

    public String getAdId() { return adId; }
    public void setAdId(String adId) { this.adId = adId; }

    public String getFormat() { return format; }
    public void setFormat(String format) { this.format = format; }

    public String getUnitId() { return unitId; }
    public void setUnitId(String unitId) { this.unitId = unitId; }

    public String getRequestId() { return requestId; }
    public void setRequestId(String requestId) { this.requestId = requestId; }

    public String getPlacement() { return placement; }
    public void setPlacement(String placement) { this.placement = placement; }
}
