/*
 * A mutable bean with a no-argument constructor and a getter and setter for each of id, name and
 * size; unset fields keep 0 or null.
 */
package com.chartboost.heliumsdk.impl;

/** A cache tag row that CacheDao deletes. */
public final class CacheTag {
    private int id;
    private String name;
    private long size;

    public CacheTag() {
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

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

}
