/*
 * A plain mutable record with an int id, a name and a long timestamp, which start as 0, null and 0
 * until set.
 */
package com.chartboost.heliumsdk.impl;

/** A record that RecordDao updates. */
public final class CacheRecord2 {
    private int id;
    private String name;
    private long timestamp;

    public CacheRecord2() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
