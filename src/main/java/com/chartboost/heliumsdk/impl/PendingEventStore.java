/*
 * Keeps pending events in the app's database through one lazily built DAO. Every count, read,
 * insert and delete goes through dao(), which makes the RoomRecordDao on first use, so all callers
 * of the single instance 〇0iQ0〇I0QQ0 share it.
 */
package com.chartboost.heliumsdk.impl;

import java.util.List;

/**
 * The stored events that StoringEventSink keeps until they can be sent: hands on to the Event table's
 * DAO (RoomRecordDao, whose SQL stays as the code gives it) over the app's database.
 */
public final class PendingEventStore {
    public static final PendingEventStore 〇0iQ0〇I0QQ0 = new PendingEventStore();

    private EventDao dao;

    private PendingEventStore() {
    }

    /**
     * Synchronized so two first calls can't each build a DAO; every later call returns the same
     * one.
     */
    private synchronized EventDao dao() {
        if (dao == null) {
            dao = new RoomRecordDao(AppDatabaseProvider.INSTANCE.getDatabase());
        }
        return dao;
    }

    /** The number of stored events not in the given state. */
    public int 〇0iQ0〇I0QQ0(int state) {
        return dao().countEventsNotInState(state);
    }

    public List<RecordEntity> IiQ1Q8O() {
        return dao().getAllEvents();
    }

    public void delete(List<RecordEntity> records) {
        dao().delete(records);
    }

    public void insert(RecordEntity record) {
        dao().insert(record);
    }
}
