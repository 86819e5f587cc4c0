/*
 * kvDao hands out one LogEntryDao per database instance, created on the first call under the
 * database's own lock. The volatile field lets later calls return it without taking the lock.
 */
package com.storage;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.chartboost.heliumsdk.impl.KeyValueDao;
import com.chartboost.heliumsdk.impl.KeyValueEntity;
import com.chartboost.heliumsdk.impl.LogEntryDao;

/** The key-value database; Room's compiler makes its KeyValueDatabase_Impl (tables), its DAO is the code's LogEntryDao. */
@Database(entities = {KeyValueEntity.class}, version = 2, exportSchema = false)
public abstract class KeyValueDatabase extends RoomDatabase {
    private volatile KeyValueDao kvDao;

    public KeyValueDao kvDao() {
        if (kvDao == null) {
            synchronized (this) {
                if (kvDao == null) {
                    // The DAO is given this database, so it works against this instance's tables
                    // rather than another one's.
                    kvDao = new LogEntryDao(this);
                }
            }
        }
        return kvDao;
    }
}
