/*
 * Stores RecordEntity rows in a Room database. Three statement adapters, built once in the
 * constructor, copy an entity's fields into numbered SQL parameters for insert, update and delete.
 * The read methods turn each cursor row back into a new RecordEntity with the same six fields.
 * Every write runs in its own transaction, so a failing batch leaves no partial change. Every read
 * takes a pooled RoomSQLiteQuery and releases it together with its cursor in a finally block. All
 * SQL text and column names are obtained at run time from StringLoader or StringDecoder.
 */
package com.chartboost.heliumsdk.impl;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.w.d.StringLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RoomRecordDao implements EventDao {
    /**
     * One database is shared by all adapters and queries, and every read and write method first
     * checks it with assertNotSuspendingTransaction.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter<RecordEntity> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<RecordEntity> updateAdapter;
    private final EntityDeletionOrUpdateAdapter<RecordEntity> deletionAdapter;

    public RoomRecordDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<RecordEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                return StringLoader.loadString(new byte[]{}, 29);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecordEntity recordItem) {
                statement.bindLong(1, recordItem.getId());
                if (recordItem.getKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, recordItem.getKey());
                }
                if (recordItem.getValue() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, recordItem.getValue());
                }
                statement.bindLong(4, recordItem.getTime());
                statement.bindLong(5, recordItem.getType());
                statement.bindLong(6, recordItem.getState());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RecordEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                return StringLoader.loadString(new byte[]{}, 106);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecordEntity recordItem) {
                statement.bindLong(1, recordItem.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<RecordEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 152);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecordEntity recordItem) {
                statement.bindLong(1, recordItem.getId());
                if (recordItem.getKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, recordItem.getKey());
                }
                if (recordItem.getValue() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, recordItem.getValue());
                }
                statement.bindLong(4, recordItem.getTime());
                statement.bindLong(5, recordItem.getType());
                statement.bindLong(6, recordItem.getState());
                // id again as the key of the row to update
                statement.bindLong(7, recordItem.getId());
            }
        };
    }

    /**
     * Tells Room that this DAO requires no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<RecordEntity> getAllEvents() {
        StringLoader.loadString(new byte[]{}, 158);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 204), 0);
        // This Room guard throws IllegalStateException when the call comes from a coroutine
        // context inherited from a suspending transaction but outside that transaction.
        this.database.assertNotSuspendingTransaction();
        // Passing false means the cursor is read directly instead of being copied, and null means
        // there is no cancellation signal.
        Cursor cursor = DBUtil.query(this.database, acquire, false, null);
        try {
            // Column indices are resolved by name once, before the loop. getColumnIndexOrThrow
            // throws if the result lacks a column, so these names and the query's columns must
            // agree.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, StringLoader.loadString(new byte[]{}, 38));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 239));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 26));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, StringLoader.loadString(new byte[]{}, 123));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, StringLoader.loadString(new byte[]{}, 133));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 93));
            ArrayList<RecordEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int i = cursor.getInt(columnIndexOrThrow);
                // Key and value may be NULL in the table, and they come back as null rather than
                // as a string.
                String string = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                String string2 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                // Time is read as a long, while id, type and state are read as ints. The values
                // are passed in the constructor order id, key, value, time, type, state.
                arrayList.add(new RecordEntity(i, string, string2, cursor.getLong(columnIndexOrThrow4), cursor.getInt(columnIndexOrThrow5), cursor.getInt(columnIndexOrThrow6)));
            }
            return arrayList;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    @Override
    public List<RecordEntity> getPendingEvents(int i) {
        StringDecoder.decode(new byte[]{}, 168);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringLoader.loadString(new byte[]{}, 131), 1);
        acquire.bindLong(1, i);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, StringLoader.loadString(new byte[]{}, 154));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, StringLoader.loadString(new byte[]{}, 4));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, StringLoader.loadString(new byte[]{}, 187));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, StringLoader.loadString(new byte[]{}, 110));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, StringLoader.loadString(new byte[]{}, 60));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, StringLoader.loadString(new byte[]{}, 63));
            ArrayList<RecordEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int i2 = cursor.getInt(columnIndexOrThrow);
                String string = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                String string2 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                arrayList.add(new RecordEntity(i2, string, string2, cursor.getLong(columnIndexOrThrow4), cursor.getInt(columnIndexOrThrow5), cursor.getInt(columnIndexOrThrow6)));
            }
            return arrayList;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    @Override
    public void delete(RecordEntity entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<RecordEntity> getEventsByState(int i) {
        StringDecoder.decode(new byte[]{}, 182);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringLoader.loadString(new byte[]{}, 39), 1);
        acquire.bindLong(1, i);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 66));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 62));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 186));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, StringLoader.loadString(new byte[]{}, 243));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, StringLoader.loadString(new byte[]{}, 244));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 50));
            ArrayList<RecordEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int i2 = cursor.getInt(columnIndexOrThrow);
                String string = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                String string2 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                arrayList.add(new RecordEntity(i2, string, string2, cursor.getLong(columnIndexOrThrow4), cursor.getInt(columnIndexOrThrow5), cursor.getInt(columnIndexOrThrow6)));
            }
            return arrayList;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    @Override
    public void insert(RecordEntity entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(RecordEntity entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int countEventsNotInState(int i) {
        StringLoader.loadString(new byte[]{}, 222);
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 77), 1);
        acquire.bindLong(1, i);
        this.database.assertNotSuspendingTransaction();
        int i2 = 0;
        Cursor cursor = DBUtil.query(this.database, acquire, false, null);
        try {
            if (cursor.moveToFirst()) {
                i2 = cursor.getInt(0);
            }
            return i2;
        } finally {
            cursor.close();
            acquire.release();
        }
    }

    @Override
    public void delete(List<RecordEntity> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(List<RecordEntity> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(List<RecordEntity> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
