/*
 * A plain mutable row with an int id, seven strings and a long timestamp, each read and written
 * through a getter and setter. The public no-argument constructor leaves every field at its Java
 * default until a setter runs.
 */
package com.chartboost.heliumsdk.impl;

/** A cached entry row that CacheDao deletes. */
public final class CacheEntry4 {
    /**
     * Starts at 0, so a row whose id was never set reads as id 0.
     */
    private int id;
    /**
     * This and the other string fields start as null until their setters run.
     */
    private String key;
    private String value;
    private String source;
    private String category;
    private String url;
    private String label;
    private String note;
    /**
     * A long that starts at 0; nothing here fixes its unit.
     */
    private long createdAt;

    public CacheEntry4() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

}
