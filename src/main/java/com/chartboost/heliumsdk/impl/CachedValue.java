/*
 * A plain key/value row: every field has a getter and all but count a setter, and a new instance
 * holds zeros and nulls until its setters run. The times are plain longs whose unit and clock this
 * class does not fix, so writers and readers must agree on them. Nothing here compares expiresAt
 * with the current time.
 */
package com.chartboost.heliumsdk.impl;

/** A stored key/value row with its creation, expiry and update times, and a use count. */
public final class CachedValue {
    private int id;
    private String key;
    private String value;
    private long createdAt;
    private long expiresAt;
    private long updatedAt;
    private int count;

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

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getCount() {
        return count;
    }
}
