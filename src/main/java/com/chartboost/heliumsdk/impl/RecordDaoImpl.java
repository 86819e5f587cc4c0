/*
 * Stores and reads cached rows through Room. The constructor builds three statement adapters on
 * one RoomDatabase: an insert for CachedValue, a handler for TaskRecord and a handler for
 * CacheRecord2. Each write method runs its adapter inside a transaction. Both read methods take a
 * pooled query, map at most the first row to a CachedValue, and then free the cursor and the
 * query. Every method that touches the database first asserts that it is not inside a suspending
 * transaction.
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

import java.util.Collections;
import java.util.List;

public final class RecordDaoImpl implements RecordDao {
    /**
     * Room compiles this statement on first use and reuses it on later insert calls.
     */
    private final EntityInsertionAdapter<CachedValue> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<TaskRecord> deleteAdapter;

    /**
     * All adapters and queries run against this database, and transactions begin and end on it.
     */
    private final RoomDatabase database;

    private final EntityDeletionOrUpdateAdapter<CacheRecord2> updateAdapter;

    /**
     * Only the adapters are built here; no statement is compiled until a write first reaches its
     * adapter.
     */
    public RecordDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<CachedValue>(roomDatabase) {
            @Override
            public String createQuery() {
                // Room compiles the returned text as the insert statement, whose six placeholders
                // bind fills in order.
                return StringLoader.loadString(new byte[]{}, 78);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CachedValue cachedValue) {
                // Parameters are 1-based: id, key, value, then the created, expires and updated
                // times. A null key or value is bound as SQL NULL, because bindString does not
                // accept null.
                statement.bindLong(1, cachedValue.getId());
                if (cachedValue.getKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, cachedValue.getKey());
                }
                if (cachedValue.getValue() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, cachedValue.getValue());
                }
                statement.bindLong(4, cachedValue.getCreatedAt());
                statement.bindLong(5, cachedValue.getExpiresAt());
                statement.bindLong(6, cachedValue.getUpdatedAt());
            }
        };
        // This handler serves delete for TaskRecord; each call to handle binds the four parameters
        // below.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<TaskRecord>(roomDatabase) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, 100);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TaskRecord taskRecord) {
                // The id, the name (NULL when absent) and the timestamp fill parameters 1 to 3.
                statement.bindLong(1, taskRecord.getId());
                if (taskRecord.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, taskRecord.getName());
                }
                statement.bindLong(3, taskRecord.getTimestamp());
                // the id is bound again for the WHERE clause
                statement.bindLong(4, taskRecord.getId());
            }
        };
        // This handler serves update for CacheRecord2 and binds parameters in the same layout as
        // the TaskRecord handler.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<CacheRecord2>(roomDatabase) {
            @Override
            public String createQuery() {
                return StringLoader.loadString(new byte[]{}, 0);
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CacheRecord2 record) {
                // The id, the name or NULL, and the timestamp fill parameters 1 to 3, and the id
                // is repeated as parameter 4.
                statement.bindLong(1, record.getId());
                if (record.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, record.getName());
                }
                statement.bindLong(3, record.getTimestamp());
                // the id is bound again for the WHERE clause
                statement.bindLong(4, record.getId());
            }
        };
    }

    /**
     * Returns an empty immutable list, so callers get no dependent classes from this DAO.
     */
    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

    @Override
    public void delete(TaskRecord caseSwitchRecord) {
        // Room throws here if the call comes from a suspending transaction, which keeps this
        // blocking write off that path.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle runs the statement for this record and returns the number of affected rows.
            // That count is dropped, so a record that matches no row passes without error.
            this.deleteAdapter.handle(caseSwitchRecord);
            // The transaction is marked successful only when handle returns; an exception skips
            // this step and endTransaction rolls back.
            this.database.setTransactionSuccessful();
            return;
        } finally {
            // The transaction always ends here, committing on success and rolling back otherwise.
            this.database.endTransaction();
        }
    }

    @Override
    public CachedValue getById(int id) {
        StringLoader.loadString(new byte[]{}, 133);
        // Acquires a pooled query with one argument slot, which the next line fills with id.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(StringLoader.loadString(new byte[]{}, 174), 1);
        roomSQLiteQuery.bindLong(1, id);
        this.database.assertNotSuspendingTransaction();
        // With false and a null signal, the cursor is neither copied into memory nor cancellable.
        Cursor cursor = DBUtil.query(this.database, roomSQLiteQuery, false, null);
        try {
            CachedValue cachedValue;
            // Each index lookup throws IllegalArgumentException if its column is missing, before
            // any row is read.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLoader.loadString(new byte[]{}, 11));
            int keyColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLoader.loadString(new byte[]{}, 134));
            int valueColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLoader.loadString(new byte[]{}, 226));
            int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 192));
            int expiresAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLoader.loadString(new byte[]{}, 198));
            int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 148));
            // Only the first row is read. With no rows the result is null, so callers must handle
            // an id that is not found.
            if (cursor.moveToFirst()) {
                cachedValue = new CachedValue();
                cachedValue.setId(cursor.getInt(idColumn));
                // Key and value turn SQL NULL into null explicitly; the id and time columns are
                // read without a null check.
                cachedValue.setKey(cursor.isNull(keyColumn) ? null : cursor.getString(keyColumn));
                cachedValue.setValue(cursor.isNull(valueColumn) ? null : cursor.getString(valueColumn));
                cachedValue.setCreatedAt(cursor.getLong(createdAtColumn));
                cachedValue.setExpiresAt(cursor.getLong(expiresAtColumn));
                cachedValue.setUpdatedAt(cursor.getLong(updatedAtColumn));
            } else {
                cachedValue = null;
            }
            return cachedValue;
        } finally {
            // The cursor is closed and the query returned to Room's pool even when mapping throws;
            // the query must not be used after release.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public CachedValue getFirst() {
        StringLoader.loadString(new byte[]{}, 133);
        // Zero argument slots, because this query binds no parameters.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 182), 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, roomSQLiteQuery, false, null);
        try {
            CachedValue cachedValue;
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, 224));
            int keyColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLoader.loadString(new byte[]{}, 105));
            int valueColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLoader.loadString(new byte[]{}, 82));
            int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLoader.loadString(new byte[]{}, 193));
            int expiresAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLoader.loadString(new byte[]{}, 89));
            int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, StringLoader.loadString(new byte[]{}, 101));
            // Mapping matches getById: only the first row is read, and the result is null when the
            // query yields nothing.
            if (cursor.moveToFirst()) {
                cachedValue = new CachedValue();
                cachedValue.setId(cursor.getInt(idColumn));
                cachedValue.setKey(cursor.isNull(keyColumn) ? null : cursor.getString(keyColumn));
                cachedValue.setValue(cursor.isNull(valueColumn) ? null : cursor.getString(valueColumn));
                cachedValue.setCreatedAt(cursor.getLong(createdAtColumn));
                cachedValue.setExpiresAt(cursor.getLong(expiresAtColumn));
                cachedValue.setUpdatedAt(cursor.getLong(updatedAtColumn));
            } else {
                cachedValue = null;
            }
            return cachedValue;
        } finally {
            // Same cleanup as getById, so the pooled query is released on every path.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public void insert(CachedValue eventRecord) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The compiled insert is bound with this record through the six-parameter layout above
            // and executed once.
            this.insertionAdapter.insert(eventRecord);
            this.database.setTransactionSuccessful();
            return;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(CacheRecord2 bidEventRecord) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Like delete, the affected-row count is dropped, so updating a record with no
            // matching row raises no error.
            this.updateAdapter.handle(bidEventRecord);
            this.database.setTransactionSuccessful();
            return;
        } finally {
            this.database.endTransaction();
        }
    }
}
