/*
 * Declares the delete, lookup, insert and update operations on records. findById only forwards to
 * getById, so both return the same value.
 */
package com.chartboost.heliumsdk.impl;

/** User DAO of com.app.AppDatabase (implemented by RecordDaoImpl). */
public interface RecordDao {
    void delete(TaskRecord record);

    CachedValue getById(int id);

    CachedValue getFirst();

    void insert(CachedValue value);

    void update(CacheRecord2 record);

    /** The lookup by id under the name ValueCache2 calls. */
    default CachedValue findById(int id) {
        return getById(id);
    }
}
