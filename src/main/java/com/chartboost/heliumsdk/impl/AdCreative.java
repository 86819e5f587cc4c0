package com.chartboost.heliumsdk.impl;

/** The creative an ad request carries: its id, name, type and size. */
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
}
