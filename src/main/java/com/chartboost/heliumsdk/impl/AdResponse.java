package com.chartboost.heliumsdk.impl;

/** The answer about a slot's ads: its id, content type, partner and line item. */
public final class AdResponse {
    private String id = "";
    private int contentType;
    private String partnerId = "";
    private String lineItemId = "";
    private String lineItemName = "";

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
}
