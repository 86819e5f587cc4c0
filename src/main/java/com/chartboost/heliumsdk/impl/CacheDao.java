/*
 * Counts, reads, inserts and updates the stored static props, and deletes cache entry and tag
 * rows.
 */
package com.chartboost.heliumsdk.impl;

/** Static props DAO of com.app.AppDatabase (implemented by CacheDaoImpl). */
public interface CacheDao {
    int getCount();

    StaticPropsEntity getItem();

    void insert(StaticPropsEntity entity);

    void update(StaticPropsEntity entity);

    void deleteEntry(CacheEntry4 entity);

    void deleteTag(CacheTag entity);
}
