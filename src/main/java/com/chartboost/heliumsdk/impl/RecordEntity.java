/*
 * Holds one Event row as six immutable values fixed by the constructor. The getters return them
 * unchanged, so changing a row means building a new instance.
 */
package com.chartboost.heliumsdk.impl;

/** A row of the Event table (EventDao, RoomRecordDao). */
public final class RecordEntity {
    /**
     * equals and hashCode are not overridden, so two instances with the same id are still
     * different objects to collections.
     */
    private final int id;
    private final String key;
    private final String value;
    private final long time;
    private final int type;
    private final int state;

    public RecordEntity(int id, String key, String value, long time, int type, int state) {
        this.id = id;
        this.key = key;
        this.value = value;
        this.time = time;
        this.type = type;
        this.state = state;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }
}
