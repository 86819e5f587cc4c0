/*
 * Room data access interface for the Event table, whose rows map to RecordEntity. Room generates
 * the implementation, giving single-row and batch insert, delete and update, plus queries by state
 * and a count.
 */
package com.chartboost.heliumsdk.impl;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface EventDao {
    @Insert
    void insert(RecordEntity recordEntity);

    @Insert
    void insert(List<RecordEntity> list);

    @Delete
    void delete(RecordEntity recordEntity);

    @Delete
    void delete(List<RecordEntity> list);

    @Update
    void update(RecordEntity recordEntity);

    @Update
    void update(List<RecordEntity> list);

    /**
     * Returns rows whose state is not 1, oldest first by _id, capped at maxCount; 0 yields an
     * empty list.
     */
    @Query("SELECT * FROM Event WHERE state != 1 ORDER BY _id ASC LIMIT :maxCount")
    List<RecordEntity> getPendingEvents(int maxCount);

    @Query("SELECT * FROM Event")
    List<RecordEntity> getAllEvents();

    @Query("SELECT * FROM Event WHERE state = :state")
    List<RecordEntity> getEventsByState(int state);

    /**
     * Counts the rows whose state differs from the given value.
     */
    @Query("SELECT COUNT(*) FROM Event WHERE state != :state")
    int countEventsNotInState(int state);
}
