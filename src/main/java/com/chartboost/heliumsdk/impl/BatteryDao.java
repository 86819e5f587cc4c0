/*
 * Room queries on the BatteryRecord table: insert a record, read all records or those older than a
 * time, and delete one record or all of them.
 */
package com.chartboost.heliumsdk.impl;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/** The battery card's records (com.rekxb.AppDatabase). */
@Dao
public interface BatteryDao {
    @Insert
    void insert(BatteryRecord record);

    /**
     * The comparison is strict, so a record whose timestamp equals time is left out.
     */
    @Query("SELECT * FROM BatteryRecord WHERE timestamp < :time")
    List<BatteryRecord> findBefore(long time);

    @Delete
    void delete(BatteryRecord record);

    @Query("SELECT * FROM BatteryRecord")
    List<BatteryRecord> findAll();

    @Query("DELETE FROM BatteryRecord")
    void deleteAll();
}
