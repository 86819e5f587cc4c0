/*
 * A plain mutable record of one link: its own id and the ids of the two records it joins. Each
 * value has a getter and a setter and stays zero until it is set.
 */
package com.chartboost.heliumsdk.impl;

/** A link row between two records that EventDao2 deletes. */
public final class LinkEntity {
    private long id;
    private long sourceId;
    private long targetId;

    public LinkEntity() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSourceId() {
        return sourceId;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

}
