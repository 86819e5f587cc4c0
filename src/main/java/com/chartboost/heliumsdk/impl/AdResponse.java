/*
 * A mutable holder for one slot's ad response, filled through its setters and read through its
 * getters. The id, partner id and line item fields start as empty strings, so they are not null
 * unless a setter stores null. Slot, placement, timestamp and the request list start as null, and
 * code and content type start at 0, until set.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

/**
 * The answer about a slot's ads: its id, content type, partner and line item; as the slot service
 * builds it, also the slot, its placement and code, when it was made, and its requests.
 */
public final class AdResponse {
    /**
     * Defaults to an empty string, so getId returns a non-null value before setId is called.
     */
    private String id = "";
    private int contentType;
    private String partnerId = "";
    private String lineItemId = "";
    private String lineItemName = "";
    private String slot;
    private String placement;
    private int code;
    private String timestamp;
    /**
     * setRequest stores the caller's list reference itself, so later changes to that list show
     * through getRequest.
     */
    private List<AdRequest4> request;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public int getContentType() { return contentType; }
    public void setContentType(int contentType) { this.contentType = contentType; }

    public String getPartnerId() { return partnerId; }
    public void setPartnerId(String partnerId) { this.partnerId = partnerId; }

    public String getLineItemId() { return lineItemId; }
    public void setLineItemId(String lineItemId) { this.lineItemId = lineItemId; }

    public String getLineItemName() { return lineItemName; }
    public void setLineItemName(String lineItemName) { this.lineItemName = lineItemName; }

    public String getSlot() { return slot; }
    public void setSlot(String slot) { this.slot = slot; }

    public String getPlacement() { return placement; }
    public void setPlacement(String placement) { this.placement = placement; }

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }

    public String getTimestamp() { return timestamp; }
    public void setTimestamp(String timestamp) { this.timestamp = timestamp; }

    public List<AdRequest4> getRequest() { return request; }
    public void setRequest(List<AdRequest4> request) { this.request = request; }
}
