/*
 * Room data-access object for KeyValueEntity rows that builds three statement adapters but keeps
 * only the deletion one, which delete uses. The insert and update adapters bind all six entity
 * fields in the same order (key, value, createdAt, updatedAt, expiredAt, version). The update
 * adapter binds key again as a seventh parameter, and the deletion adapter binds key alone. Each
 * adapter's SQL text comes from StringLoader.
 */
package com.chartboost.heliumsdk.impl;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.w.d.StringLoader;

public final class LogEntryDao extends KeyValueDao {
    /**
     * Database shared by every adapter and used by delete to run its own transaction.
     */
    public final RoomDatabase __db;
    public final EntityDeletionOrUpdateAdapter<KeyValueEntity> __deletionAdapterOfKeyValueEntity;

    public LogEntryDao(RoomDatabase __db) {
        super();
        this.__db = __db;
        // The insert adapter is built but not kept
        new EntityInsertionAdapter<KeyValueEntity>(__db) {
            @Override
            public String createQuery() {
                return StringLoader.loadString(new byte[]{}, 49);
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KeyValueEntity value) {
                // Nullable text fields go through bindNull, while the four long fields are always
                // bound directly.
                if (value.key == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.key);
                }
                if (value.value == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.value);
                }
                stmt.bindLong(3, value.createdAt);
                stmt.bindLong(4, value.updatedAt);
                stmt.bindLong(5, value.expiredAt);
                stmt.bindLong(6, value.version);
            }
        };
        this.__deletionAdapterOfKeyValueEntity = new EntityDeletionOrUpdateAdapter<KeyValueEntity>(__db) {
            @Override
            public String createQuery() {
                return StringLoader.loadString(new byte[]{}, 97);
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KeyValueEntity value) {
                // Only the key is bound for deletion, and no other field of value is read.
                if (value.key == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.key);
                }
            }
        };
        // The update adapter is built but not kept
        new EntityDeletionOrUpdateAdapter<KeyValueEntity>(__db) {
            @Override
            public String createQuery() {
                return StringLoader.loadString(new byte[]{}, 62);
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KeyValueEntity value) {
                if (value.key == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.key);
                }
                if (value.value == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.value);
                }
                stmt.bindLong(3, value.createdAt);
                stmt.bindLong(4, value.updatedAt);
                stmt.bindLong(5, value.expiredAt);
                stmt.bindLong(6, value.version);
                if (value.key == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.key);
                }
            }
        };
    }

    @Override
    public int delete(KeyValueEntity value) {
        // Room rejects this blocking call inside a suspending transaction, so delete must not be
        // called from within one.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            int _total = 0;
            // handle returns the number of rows the statement affected, so _total is 0 when
            // nothing matched.
            _total += __deletionAdapterOfKeyValueEntity.handle(value);
            // Marking success before endTransaction in the finally block commits the delete; if
            // handle throws, this line is skipped and the transaction rolls back.
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }
}
