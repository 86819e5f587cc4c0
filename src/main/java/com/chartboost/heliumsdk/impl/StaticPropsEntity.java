/*
 * A plain mutable bean with one getter and setter per column. Nothing is checked or converted on
 * the way in or out, so a value comes back exactly as it was set.
 */
package com.chartboost.heliumsdk.impl;

/** A row of the static props table: install and device identity, IP location and props. */
public final class StaticPropsEntity {
    /**
     * Stays 0 until setRowId is called. Nothing here assigns or increments it.
     */
    private int rowId;
    private String installId;
    private String oaid;
    private String gaid;
    private String ip;
    private String ipCountry;
    private String ipRegion;
    private String ipCity;
    /**
     * Kept as one opaque string. It is never parsed or merged here, so a caller that changes one
     * prop must write the whole string back.
     */
    private String props;
    /**
     * Both timestamps are set independently through their setters. Nothing here keeps updatedAt at
     * or after createdAt, or fills either one automatically.
     */
    private long createdAt;
    private long updatedAt;

    /**
     * Leaves every string null and both timestamps and the row id at 0 until the setters run, so
     * readers of a fresh instance must handle null identity and location fields.
     */
    public StaticPropsEntity() {
    }

    public int getRowId() {
        return rowId;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public String getInstallId() {
        return installId;
    }

    public void setInstallId(String installId) {
        this.installId = installId;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getGaid() {
        return gaid;
    }

    public void setGaid(String gaid) {
        this.gaid = gaid;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getIpCountry() {
        return ipCountry;
    }

    public void setIpCountry(String ipCountry) {
        this.ipCountry = ipCountry;
    }

    public String getIpRegion() {
        return ipRegion;
    }

    public void setIpRegion(String ipRegion) {
        this.ipRegion = ipRegion;
    }

    public String getIpCity() {
        return ipCity;
    }

    public void setIpCity(String ipCity) {
        this.ipCity = ipCity;
    }

    public String getProps() {
        return props;
    }

    public void setProps(String props) {
        this.props = props;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

}
